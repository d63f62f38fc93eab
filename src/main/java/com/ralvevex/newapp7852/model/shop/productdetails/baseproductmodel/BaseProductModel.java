package com.ralvevex.newapp7852.model.shop.productdetails.baseproductmodel;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralvevex.newapp7852.model.shop.productdetails.dimension.Dimension;
import com.ralvevex.newapp7852.model.shop.productdetails.price.Price;

import java.util.ArrayList;

/**
 * Prices, discount and dimensions of a product. The discount is a percentage taken off every
 * price when isDiscount is set. Cloneable, so ProductModel can offer clone().
 */
public class BaseProductModel implements Cloneable {

    @SerializedName("prices")
    private ArrayList<Price> prices = new ArrayList<>();
    @SerializedName("discount")
    private float discount;
    @SerializedName("isDiscount")
    private boolean isDiscount;
    @SerializedName("dimensions")
    private ArrayList<Dimension> dimensions = new ArrayList<>();

    private Dimension pickedDimension;

    public ArrayList<Price> getPrices() {
        return prices;
    }

    public void setPrices(ArrayList<Price> prices) {
        this.prices = prices;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public ArrayList<Dimension> getDimensions() {
        return dimensions;
    }

    @Nullable
    public Dimension getPickedDimension() {
        return pickedDimension;
    }

    public void setPickedDimension(@Nullable Dimension pickedDimension) {
        this.pickedDimension = pickedDimension;
    }

    /**
     * The price in that currency (0 when there is none), less the discount when there is one.
     */
    public double discountedPrice(int currencyId) {
        for (Price price : prices) {
            if (price.getCurrencyId() == currencyId) {
                return isDiscount ? price.getValue() * (100 - discount) / 100 : price.getValue();
            }
        }
        return 0;
    }
}
