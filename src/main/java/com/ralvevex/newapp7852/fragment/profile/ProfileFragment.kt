package com.ralvevex.newapp7852.fragment.profile

import android.os.Bundle
import android.support.v4.app.Fragment

/**
 * The profile screen of one user; the first commit holds no content for it.
 */
class ProfileFragment : Fragment() {

    companion object {
        private const val ARG_USER_ID = "userId"

        @JvmStatic
        fun newInstance(userId: Int?) = ProfileFragment().apply {
            arguments = Bundle().apply { userId?.let { putInt(ARG_USER_ID, it) } }
        }
    }
}
