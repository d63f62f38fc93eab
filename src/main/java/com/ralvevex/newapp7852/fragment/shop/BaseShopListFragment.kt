package com.ralvevex.newapp7852.fragment.shop

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.util.toast.showRequestError
import kotlinx.android.synthetic.main.fragment_shop_list.*
import kotlinx.coroutines.Job

/**
 * A shop screen listing what the server gives, in the shop template's rows. The request made with
 * the job ends unanswered once the view is destroyed.
 */
abstract class BaseShopListFragment : Fragment() {

    private var job = Job()

    /**
     * Makes the rows' adapter and requests what they show.
     */
    protected abstract fun requestRows(menuController: MenuController, job: Job): RecyclerView.Adapter<*>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_shop_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shopListRv.layoutManager = LinearLayoutManager(context)
        shopListRv.adapter = requestRows(activity as MenuController, job)
    }

    protected fun onRequestFailed(errorId: Int?, errorMsg: String?) = showRequestError(errorMsg)

    override fun onDestroyView() {
        job.cancel()
        job = Job()
        super.onDestroyView()
    }
}
