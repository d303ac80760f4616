// Stand-in for React Native's ReactModuleInfoProvider (com.facebook.react.module.model).
package com.facebook.react.module.model

/** Describes the native modules of one React package without creating them. */
interface ReactModuleInfoProvider {
  /** The package's native modules: module name to module class name. */
  fun getReactModuleInfos(): Map<String, String>
}
