package app.ui

import androidx.fragment.app.Fragment

/** What the sign-in screen (LoginFragment) reports to the activity that hosts it. */
interface LoginCallbacks {
    fun onLoginError(e: Exception)
    fun showBankLogin()
    fun showCiamLogin(fragment: Fragment)
    fun onLoginSuccess(result: CiamLoginResult)
    fun onBankLoginSucceeded()
}
