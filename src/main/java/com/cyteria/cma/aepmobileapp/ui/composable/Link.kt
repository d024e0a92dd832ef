package com.cyteria.cma.aepmobileapp.ui.composable

/**
 * Dataclass that specifies linked text.
 *
 * @param text text to be displayed.
 * @param data data passed to [onClick] when the link is clicked.
 * @param onClick callback invoked with [data] when the link is clicked.
 */
data class Link(
    val text: String,
    val data: String,
    val onClick: (String) -> Unit,
)
