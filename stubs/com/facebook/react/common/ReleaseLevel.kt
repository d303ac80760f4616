// Stand-in for React Native's release channel enum (com.facebook.react.common.ReleaseLevel).
package com.facebook.react.common

enum class ReleaseLevel { STABLE, EXPERIMENTAL, CANARY }
