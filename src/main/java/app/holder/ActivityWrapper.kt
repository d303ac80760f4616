package app.holder

import android.app.Activity

/** Carries the activity that the launch screen is inflated with. */
class ActivityWrapper(@JvmField val activity: Activity)
