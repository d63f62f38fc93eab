/*
 * A cart screen variant that adds nothing of its own to BaseCartFragment.
 */
package com.ralvevex.newapp7852.fragment.shop.mycart

class VioletCartFragment : BaseCartFragment()
