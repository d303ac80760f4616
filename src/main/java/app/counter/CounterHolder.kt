package app.counter

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/** The shared counter; [delegate] is the AtomicInteger that hands out the values. */
class SharedCounter(val delegate: Any? = AtomicInteger())

class CounterState(val counter: SharedCounter)

/** Posted when an outer call took [value] from the counter for [feed] (whose hash is [feedHash]). */
data class CounterEvent(val feedHash: Int, val value: Int, val feed: Any?)

/** The event channel; posted events are received in order from [received]. */
class CounterEvents {
    private val channel = Channel<CounterEvent>(Channel.UNLIMITED)

    val received: ReceiveChannel<CounterEvent>
        get() = channel

    suspend fun post(event: CounterEvent) {
        channel.send(event)
    }
}

/** Holds a counter shared by all its callers and the channel its events go to. */
class CounterHolder(private val counterState: CounterState = CounterState(SharedCounter())) {
    val events = CounterEvents()

    fun state(): CounterState = counterState
}

/** Receives the feed values of [incrementCoroutine]. */
fun interface ValueWriter {
    fun write(value: Any?)
}
