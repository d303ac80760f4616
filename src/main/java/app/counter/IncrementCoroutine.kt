package app.counter

import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

// Bumps the shared counter into myValue, writes feed, then posts an event when isOuter is set
suspend fun ValueWriter.incrementCoroutine(
  myValue: Ref.IntRef,
  module: CounterHolder,
  feed: Any?,
  isOuter: Boolean,
) {
  val state = module.state()
  // Throws ClassCastException unless delegate is an AtomicInteger; each concurrent caller gets a
  // distinct value.
  myValue.element = (state.counter.delegate as AtomicInteger).incrementAndGet()
  write(feed)
  if (isOuter) {
    module.events.post(CounterEvent(feed.hashCode(), myValue.element, feed))
  }
}
