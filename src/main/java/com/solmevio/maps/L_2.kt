package com.solmevio.maps

import com.facebook.react.module.model.ReactModuleInfoProvider

/**
 * The fallback module-info provider chosen by kind; kind 1 stands in for AsyncStorage's generated
 * provider when that class is absent.
 */
class L_2(@JvmField val kind: Int) : ReactModuleInfoProvider
