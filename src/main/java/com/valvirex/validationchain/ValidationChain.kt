/*
 * Collects validations through chained add calls, then checks them in insertion order, invoking
 * every failing entry's action rather than stopping at the first. The success callback, either the
 * stored listener or a lambda passed to run, fires only when no entry failed.
 */
package com.valvirex.validationchain

import com.valvirex.validationchain.model.Validation

class ValidationChain {

    private val validations = mutableListOf<Validation>()
    private var onSuccessListener: OnSuccessListener? = null

    fun add(validation: Validation): ValidationChain {
        validations.add(validation)

        return this
    }

    fun setOnSuccessListener(onSuccessListener: OnSuccessListener): ValidationChain {
        this.onSuccessListener = onSuccessListener

        return this
    }

    fun run() {
        var isValid = true

        for (validation in validations) {
            // The flag was computed when the Validation was built, so run never re-evaluates it.
            if (!validation.successCondition) {
                validation.onFailureAction.invoke()

                isValid = false
            }
        }

        if (isValid) {
            onSuccessListener?.onSuccess()
        }
    }

    fun run(onSuccessAction: () -> Unit) {
        var isValid = true

        for (validation in validations) {
            if (!validation.successCondition) {
                validation.onFailureAction.invoke()

                isValid = false
            }
        }

        if (isValid) {
            onSuccessAction()
        }
    }

    interface OnSuccessListener {
        fun onSuccess()
    }
}
