package com.ralvevex.newapp7852.fragment.shop.mycart

import android.support.v4.app.Fragment

abstract class BaseCartFragment : Fragment()
