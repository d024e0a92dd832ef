/*
 * Splits text into plain and linked segments by finding each Link's text in turn, then builds an
 * AnnotatedString where each linked segment carries a string annotation and the link color. The
 * result is drawn with ClickableText. A tap checks each linked segment's annotation at the tapped
 * offset, and a match calls that Link's onClick with the annotation item, which is the Link's
 * data.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.R

/**
 * A text interpolation composable.
 *
 * @param text the text to be resolved.
 * @param links List of [Link]s.
 */
@Composable
fun LinkedText(
    text: String,
    links: List<Link>,
    modifier: Modifier = Modifier,
    color: Color = colorResource(R.color.text_default),
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.Normal,
) {
    // One segment of the output; tag, data and onClick stay null for plain text and are all set
    // for a linked segment.
    data class TextData(
        val text: String,
        val tag: String? = null,
        val data: String? = null,
        val onClick: ((AnnotatedString.Range<String>) -> Unit)? = null,
    )

    // Segments in display order; when links is non-empty, their texts joined give back the
    // original text exactly.
    val texts = mutableListOf<TextData>()
    if (links.isNotEmpty()) {
        /**
         * Offset just past the end of the previous link; the search for the next link text starts
         * here.
         */
        var startTextIndex = 0
        /**
         * Links must be listed in the order they appear; each link text is searched for after the
         * end of the previous link. E.g. "Read
         * terms and privacy" with links "terms" and "privacy" gives "Read ", [terms], " and ",
         * [privacy].
         */
        links.forEachIndexed { index, link ->
            val startIndex = text.indexOf(link.text, startTextIndex)
            // A link text that is absent, or only occurs before the previous link, aborts
            // composition with an exception.
            if (startIndex == -1) {
                throw Exception("Linked text mismatch")
            }
            // Plain text between the previous link and this one; it is empty when the text starts
            // with a link or two links touch.
            texts.add(
                TextData(
                    text.substring(startTextIndex, startIndex),
                ),
            )
            // For link "terms" the tag is "terms_TAG"; the remembered callback passes range.item,
            // the link's data, to link.onClick.
            texts.add(
                TextData(
                    link.text,
                    link.text + "_TAG",
                    link.data,
                    remember(link) { { range -> link.onClick(range.item) } },
                ),
            )
            // With "terms" found at index 5, the next search starts at 10.
            startTextIndex = startIndex + link.text.length
            // Trailing text is added only after the last link and only if some remains; "Read
            // terms" with link "terms" ends at 10, its length, so no tail is added.
            if ((index == links.lastIndex) && (startTextIndex < text.length)) {
                texts.add(
                    TextData(
                        text.substring(startTextIndex, text.length),
                    ),
                )
            }
        }
    } else {
        texts.add(
            TextData(
                text,
            ),
        )
    }
    val annotatedString = buildAnnotatedString {
        for (data in texts) {
            if ((data.tag != null) && data.data != null) {
                // The annotation covers only the text appended before pop, so taps outside the
                // link text find no annotation.
                pushStringAnnotation(data.tag, data.data)
                withStyle(
                    style = SpanStyle(colorResource(R.color.text_link)),
                ) {
                    append(data.text)
                }
                pop()
            } else {
                append(data.text)
            }
        }
    }
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = TextAlign.Start,
        ),
        onClick = { offset ->
            texts.forEach { data ->
                if ((data.tag != null) && (data.data != null)) {
                    // A zero-width query at the tapped offset returns this tag's annotations that
                    // cover that character.
                    annotatedString.getStringAnnotations(
                        tag = data.tag,
                        start = offset,
                        end = offset,
                    ).firstOrNull()?.let { range ->
                        data.onClick?.invoke(range)
                    }
                }
            }
        },
    )
}
