/*
 * The account's three states, from signed out to member.
 */
package com.galveria.airadio.module.account

/**
 * Signed out, signed in, signed in with a membership.
 */
enum class UserType {
    ANONYMOUS,
    NORMAL,
    VIP,
}
