package expo.modules

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.facebook.react.ReactActivityDelegate
import expo.modules.core.interfaces.ReactActivityHandler

/** Wraps the app's delegate so that the Expo packages' ReactActivityHandlers hook into the activity. */
class ReactActivityDelegateWrapper(
  activity: Activity,
  val isNewArchitectureEnabled: Boolean,
  val delegate: ReactActivityDelegate,
) : ReactActivityDelegate(activity, delegate.mainComponentName) {
  private val handlers = lazy(DelegateWrapperInitializer(this, 0))
  private val rootViewContainer = lazy(DelegateWrapperInitializer(this, 1))
  private val extraHandlers = lazy(ListInitializer(1))

  /** The handlers of the Expo packages, then any added at run time. */
  @Suppress("UNCHECKED_CAST")
  val reactActivityHandlers: List<ReactActivityHandler>
    get() = handlers.value as List<ReactActivityHandler> + addedHandlers

  @Suppress("UNCHECKED_CAST")
  val addedHandlers: MutableList<ReactActivityHandler>
    get() = extraHandlers.value as MutableList<ReactActivityHandler>

  /** The first root-view container a handler gives, if any. */
  val reactRootViewContainer: ViewGroup?
    get() = rootViewContainer.value as ViewGroup?

  override fun onCreate(savedInstanceState: Bundle?) {
    delegate.onCreate(savedInstanceState)
    val didCreate = ActivityHandlerCall(this, 0)
    for (handler in reactActivityHandlers) didCreate.invoke(handler)
  }

  /** A handler that consumes the press stops it; otherwise the wrapped delegate handles it. */
  override fun onBackPressed(): Boolean {
    val backPressed = ActivityHandlerCall(this, 2)
    for (handler in reactActivityHandlers) {
      if (backPressed.invoke(handler) == true) return true
    }
    return delegate.onBackPressed()
  }

  companion object {
    @JvmStatic
    fun notifyDidCreateReactActivity(wrapper: ReactActivityDelegateWrapper, handler: ReactActivityHandler): Any? =
      handler.onDidCreateReactActivity(wrapper.activity, wrapper.delegate)

    @JvmStatic
    fun rootViewContainerOf(wrapper: ReactActivityDelegateWrapper, handler: ReactActivityHandler): Any? =
      handler.createReactRootViewContainer(wrapper.activity)

    @JvmStatic
    fun dispatchBackPressed(wrapper: ReactActivityDelegateWrapper, handler: ReactActivityHandler): Any? = handler.onBackPressed()

    /** A new list for handlers added at run time. */
    @JvmStatic
    fun newHandlerList(): Any? = mutableListOf<ReactActivityHandler>()

    @JvmStatic
    fun createReactActivityHandlers(wrapper: ReactActivityDelegateWrapper): Any? =
      ExpoModulesPackage.packageList.flatMap { it.createReactActivityHandlers(wrapper.activity) }

    @JvmStatic
    fun findReactRootViewContainer(wrapper: ReactActivityDelegateWrapper): Any? {
      val containerOf = ActivityHandlerCall(wrapper, 1)
      for (handler in wrapper.reactActivityHandlers) {
        val container = containerOf.invoke(handler)
        if (container != null) return container
      }
      return null
    }
  }
}
