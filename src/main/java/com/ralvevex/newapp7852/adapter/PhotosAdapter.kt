package com.ralvevex.newapp7852.adapter

/**
 * Product photos; only its listener, which the product details view implements, is used so far.
 */
class PhotosAdapter {

    interface OnPhotoClickedListener
}
