/*
 * Pairs an error message with a tag string, with no behavior.
 */
package com.teldevio.jewelezon.model.error

data class ErrorModel(
    val tag: String,
    val error: String
)
