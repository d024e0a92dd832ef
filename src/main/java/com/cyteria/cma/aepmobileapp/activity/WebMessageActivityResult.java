/*
 * Serializable Lombok value holding one flag that tells whether the web view failed.
 */
package com.cyteria.cma.aepmobileapp.activity;

import java.io.Serializable;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class WebMessageActivityResult implements Serializable
{
    boolean webViewError;
}
