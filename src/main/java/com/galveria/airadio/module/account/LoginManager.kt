/*
 * Holds the signed-in user in memory, keeps a JSON copy in preferences, and derives the user type
 * from it. init restores the saved user at start-up, and every other update ends in setUserInfo,
 * which changes the state flow, rewrites or empties the saved copy and recomputes userType. Each
 * change of userType is sent again on loginEventFlow.
 */
package com.galveria.airadio.module.account

import android.text.TextUtils
import android.util.Log

import com.galveria.airadio.FMApplication
import com.galveria.airadio.entity.login.UserInfo
import com.galveria.airadio.entity.login.resp.TokenInfo
import com.galveria.airadio.module.app.FmAppViewModel
import com.galveria.airadio.repo.CollectionRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import util.Logger2
import util.Prefs

object LoginManager {

    private val userInfoFlow = MutableStateFlow<UserInfo?>(null)
    val userInfo = userInfoFlow.asStateFlow()

    private val userTypeFlow: MutableStateFlow<UserType> = MutableStateFlow(UserType.ANONYMOUS)
    val userType = userTypeFlow.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects it is dropped, and emit
     * waits for the collectors that are present.
     */
    private val loginEvents = MutableSharedFlow<UserType>()
    val loginEventFlow: SharedFlow<UserType> = loginEvents

    init {
        // Re-emit every user type change as a login event
        FMApplication.appProperties.launch {
            // StateFlow only passes on distinct values, so repeating the same type sends no event;
            // collectLatest cancels a pending emit when a newer type arrives.
            userType.collectLatest {
                loginEvents.emit(it)
            }
        }
    }


    /**
     * Read once, when LoginManager is first used; if the config is missing, membership counts as
     * enabled.
     */
    val membershipEnabled = FmAppViewModel.cfgData.value?.base?.membershipFlag ?: true

    fun getMembershipPowers(): Set<Int> {
        // Missing config falls back to all five powers; "2,4" gives {2, 4}.
        val pw = (FmAppViewModel.cfgData.value?.base?.membershipPower ?: "1,2,3,4,5")
        return when {
            pw.isEmpty() -> {
                setOf()
            }

            pw.contains(",") -> {
                pw.split(",").map { it.toInt() }.toSet()
            }

            else -> {
                // A single value gives a one-element set, and an unparsable one becomes -1.
                setOf(pw.toIntOrNull() ?: -1)
            }
        }
    }

    /**
     * Each check is true only for a non-VIP user while membership is enabled and that power is
     * configured.
     */
    fun hasMembershipPower1(): Boolean = userType.value != UserType.VIP && membershipEnabled && getMembershipPowers().contains(1)
    fun hasMembershipPower5(): Boolean = userType.value != UserType.VIP && membershipEnabled && getMembershipPowers().contains(5)
    fun hasMembershipPower4(): Boolean = userType.value != UserType.VIP && membershipEnabled && getMembershipPowers().contains(4)
    fun hasMembershipPower2(): Boolean = userType.value != UserType.VIP && membershipEnabled && getMembershipPowers().contains(2)

    suspend fun init() {

        val userInfo =
            Prefs.getInstance("")
                .sp
                .getString("UserInfo", "")
                .let {
                    // If nothing is saved, the user stays null and userType keeps its ANONYMOUS
                    // start value.
                    if (TextUtils.isEmpty(it))
                        null
                    else
                        GsonUtils.getGson().fromJson(
                            it,
                            UserInfo::class.java)
                }

        if (userInfo != null) {
            setUserInfo(userInfo, true, "init")
        }

        Logger2.log(
            Log.DEBUG, "LoginManager", "init: $userInfo")
    }

    suspend fun setTokenInfo(
        tokenInfo: TokenInfo,
        tag: String,
    ) {
        Logger2.log(
            Log.DEBUG, "LoginManager", "setTokenInfo:$tokenInfo ")
        val value = userInfoFlow.value
        if (value != null) {
            value.refreshToken = tokenInfo.refreshToken
            value.token = tokenInfo.token

            value.expiresIn = null
            val toLongOrNull = tokenInfo.expiresIn?.toLongOrNull() ?: 0
            // Turns expiresIn seconds into an absolute time: "3600" gives now plus 3,600,000 ms,
            // while null or unparsable input gives now.
            value.endTime = TimeUtils.getNowMills() + TimeUnit.SECONDS.toMillis(toLongOrNull)

        }

        // The same object comes back with reset false, so its fields are copied onto themselves
        // and the call mainly saves it and recomputes the type; with no current user, it clears
        // all saved data.
        setUserInfo(userInfoFlow.value, userInfoReset = false, "setTokenInfo$tag")
    }

    suspend fun setUserInfo(
        userInfo: UserInfo?,
        userInfoReset: Boolean,
        tag: String,
    ) {
        if (userInfo == null) {
            Logger2.warn("LoginManager", "setUserInfo:$userInfo $userInfoReset $tag")
        } else {
            Logger2.log(
                Log.DEBUG, "LoginManager", "setUserInfo:$userInfo $userInfoReset $tag")
        }
        // 更新 userInfoFlow 的值
        if (!userInfoReset && userInfo != null) {
            // Merge mode copies only the uid, email and membership fields and keeps the existing
            // token; with no current user, the argument is ignored.
            userInfoFlow.value?.let {
                it.uid = userInfo.uid
                it.email = userInfo.email
                it.membershipStatus = userInfo.membershipStatus
                it.membershipTimeStamp = userInfo.membershipTimeStamp
            }
        } else {
            // A null argument always lands here, so clearing works whatever userInfoReset is.
            userInfoFlow.value = userInfo
        }
        val isMember = userInfoFlow.value?.membershipStatus ?: false
        // 存储用户信息
        if (userInfoFlow.value == null) {

            val sp = Prefs.getInstance("")
            // With an empty saved entry, the next init finds no user; stored collections are
            // deleted as well.
            sp.putString("UserInfo", "", commit = false)
            //注销后删除数据库数据
            CollectionRepository.deleteAll()
        } else {
            val sp = userInfoFlow.value
            Prefs.getInstance("")
                .putString("UserInfo", GsonUtils.toJson(sp), commit = false)
        }

        // 判断用户类型
        Logger2.log(
            Log.DEBUG, "LoginManager", "setUserInfo2 :${userInfoFlow.value}")
        // Membership wins: a member is VIP even without a token; otherwise no user or no token
        // gives ANONYMOUS, and a token gives NORMAL.
        userTypeFlow.value = if (isMember) {
            UserType.VIP
        } else if (userInfoFlow.value == null || userInfoFlow.value!!.token.isNullOrEmpty()) {
            UserType.ANONYMOUS
        } else {
            UserType.NORMAL
        }
    }

    suspend fun clearUserInfo(tag: String) {
        setUserInfo(null, false, tag)
    }
}
