/*
 * Bottom sheet that lists dimension values and has confirm and close buttons. newInstance stores
 * both lists in the arguments bundle and keeps the listener in a plain field. onCreate takes the
 * menu controller from the host activity. onViewCreated reads the arguments, styles the confirm
 * button through the shop template and fills the adapter. Confirm hands the dialog itself to the
 * listener, and updateValues can replace the shown list afterwards.
 */
package com.ralvevex.newapp7852.fragment.shop.productdetails.bottompicker

import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuActivity
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.shop.DimensionsModel
import com.ralvevex.newapp7852.recycler.adapter.shop.dimensionpicker.PickerValuesAdapter
import com.ralvevex.newapp7852.view.ItemPickerView

import kotlinx.android.synthetic.main.bottom_picker_layout.view.*

class BottomPickerDialog : BottomSheetDialogFragment() {

    // Set in onCreate by casting the host activity, so a host that is not a MenuActivity throws
    // ClassCastException.
    private lateinit var menuController: MenuController

    private lateinit var dimensionsModels: List<DimensionsModel>
    private var selectedValues: List<DimensionsModel>? = null

    // Not in the bundle, so it is lost when the fragment is recreated.
    private lateinit var onDimensionItemSelected: ItemPickerView.OnDimensionItemSelected
    private lateinit var pickerValuesAdapter: PickerValuesAdapter

    companion object {
        /**
         * Fully qualified class name, available as a fragment tag.
         */
        val TAG: String = BottomPickerDialog::class.java.name

        private const val DIMENSIONS_LIST_PREF = "DIMENSIONS_LIST_PREF"
        private const val SELECTED_VALUES_LIST_PREF = "SELECTED_VALUES_LIST_PREF"

        @JvmStatic
        fun newInstance(dimensionsModels: List<DimensionsModel>, selectedValues: List<DimensionsModel>, onDimensionItemSelected: ItemPickerView.OnDimensionItemSelected): BottomPickerDialog {
            val pickerDialog = BottomPickerDialog().apply {
                this.onDimensionItemSelected = onDimensionItemSelected
            }

            val args = Bundle().apply {
                // putParcelableArrayList takes an ArrayList of Parcelable, so the list is copied
                // and DimensionsModel must be Parcelable.
                putParcelableArrayList(DIMENSIONS_LIST_PREF, ArrayList(dimensionsModels))
                putSerializable(SELECTED_VALUES_LIST_PREF, ArrayList(selectedValues))
            }

            pickerDialog.arguments = args
            return pickerDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        menuController = activity as MenuActivity
        // Restored after a recreation without newInstance: the listener is the fragment that holds it.
        if (!::onDimensionItemSelected.isInitialized) onDimensionItemSelected = parentFragment as ItemPickerView.OnDimensionItemSelected
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_picker_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give an empty list rather than null.
        dimensionsModels = arguments?.getParcelableArrayList(DIMENSIONS_LIST_PREF) ?: listOf()
        selectedValues = arguments?.getParcelableArrayList(SELECTED_VALUES_LIST_PREF)

        menuController.getShopTemplate().initConfirmPickButton(this.view!!.confirmPickBtn, menuController, resources)

        initDimensions()
        initClickListeners()
    }

    private fun initClickListeners() {
        view!!.confirmPickBtn.setOnClickListener {
            // Passes this dialog instance, so the listener can work with it directly.
            onDimensionItemSelected.onConfirmClicked(this)
        }

        view!!.closeDialogIv.setOnClickListener {
            dismiss()
        }
    }

    private fun initDimensions() {
        pickerValuesAdapter = PickerValuesAdapter(menuController, onDimensionItemSelected)
        with(view!!.pickerValuesRecycler) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = pickerValuesAdapter
            // Nested scrolling is off, so the recycler does not send nested scroll events to the
            // sheet.
            isNestedScrollingEnabled = false
        }

        // The non-empty selection wins. For example, a selection of two items shows those two,
        // while a null or empty selection shows the full dimensionsModels list.
        val valuesToUpdate = selectedValues?.takeIf { it.isNotEmpty() } ?: dimensionsModels
        pickerValuesAdapter.updateValues(valuesToUpdate)
    }

    // Must run after onViewCreated, because before that pickerValuesAdapter is uninitialized and
    // the lateinit access throws.
    fun updateValues(availableValues: List<DimensionsModel>) {
        pickerValuesAdapter.updateValues(availableValues)
    }
}
