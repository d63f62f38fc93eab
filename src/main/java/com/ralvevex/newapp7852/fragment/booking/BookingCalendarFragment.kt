package com.ralvevex.newapp7852.fragment.booking

import android.os.Bundle
import android.support.v4.app.Fragment

/**
 * The booking calendar for one appointment and its services; the first commit holds no content
 * for it.
 */
class BookingCalendarFragment : Fragment() {

    companion object {
        private const val ARG_APPOINTMENT_ID = "appointmentId"
        private const val ARG_SERVICE_IDS = "serviceIds"

        @JvmStatic
        fun newInstance(appointmentId: Int, serviceIds: List<Int>) = BookingCalendarFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_APPOINTMENT_ID, appointmentId)
                putIntegerArrayList(ARG_SERVICE_IDS, ArrayList(serviceIds))
            }
        }
    }
}
