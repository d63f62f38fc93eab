/*
 * Declares the abstract base that login dialogs extend; it adds nothing to DialogFragment.
 */
package com.ralvevex.newapp7852.fragment.account.logindialog

import android.support.v4.app.DialogFragment

abstract class BaseLoginDialogFragment : DialogFragment()
