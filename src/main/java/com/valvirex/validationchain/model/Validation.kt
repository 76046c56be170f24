/*
 * Pairs a fixed pass flag with the action run when it fails.
 */
package com.valvirex.validationchain.model

data class Validation(
    val successCondition: Boolean,
    val onFailureAction: () -> Unit
)
