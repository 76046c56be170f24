/*
 * Checks that a ValidationChain runs the failure callback of every false validation in order, and
 * reaches the success callback only when all validations pass. Each test fills the shared log and
 * then compares it with the expected sequence.
 */
package com.valvirex.validationchain

import com.valvirex.validationchain.model.Validation
import org.junit.Assert.assertEquals
import org.junit.Test

class ValidationChainTest {

    private val log = mutableListOf<String>()

    private fun chain(vararg conditions: Boolean): ValidationChain {
        val chain = ValidationChain()
        // The index tags each failure message, so the log shows which validations failed.
        conditions.forEachIndexed { index, condition -> chain.add(Validation(condition) { log.add("fail$index") }) }

        return chain
    }

    private val listener = object : ValidationChain.OnSuccessListener {
        override fun onSuccess() {
            log.add("success")
        }
    }

    @Test
    fun runWithListener() {
        chain(false, true, false).setOnSuccessListener(listener).run()
        chain(true, true).setOnSuccessListener(listener).run()
        chain(true).run()
        // The chain with no listener adds nothing.
        assertEquals(listOf("fail0", "fail2", "success"), log)
    }

    @Test
    fun runWithLambda() {
        chain(false, true, false).run { log.add("success") }
        chain(true, true).run { log.add("success") }
        assertEquals(listOf("fail0", "fail2", "success"), log)
    }
}
