/*
 * Wraps the system NotificationManager in a channel manager and a group manager and hands those to
 * the two notification modules. AndroidXNotificationsChannelsProvider holds three lazies whose
 * values its getters cast to the expected types. Its companion functions build the manager and the
 * two wrappers, and the wrappers are built from the provider's notificationManager.
 * NotificationChannelManagerModule takes its managers from the provider: ChannelModuleInitializer
 * kind 0 reads provider.channelManager and kind 1 reads provider.groupManager, each once.
 */
package expo.modules.notifications.notifications.channels

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context

/** Manages notification channels through the system NotificationManager. */
class NotificationsChannelManager(private val manager: NotificationManager) {
  fun getChannel(id: String): NotificationChannel? = manager.getNotificationChannel(id)

  /** Creates (or updates) a channel, in a group when groupId is given. */
  fun createChannel(id: String, name: CharSequence, importance: Int, groupId: String?): NotificationChannel {
    // The returned channel is the object built here, not one read back from the manager, so it
    // shows the arguments given even when the id already existed.
    val channel = NotificationChannel(id, name, importance)
    if (groupId != null) channel.group = groupId
    manager.createNotificationChannel(channel)
    return channel
  }
}

/** Manages notification channel groups through the system NotificationManager. */
class NotificationsChannelGroupManager(private val manager: NotificationManager) {
  /**
   * Scans every group the manager returns and gives the first one with this id, or null when none
   * matches.
   */
  fun getGroup(id: String): NotificationChannelGroup? = manager.notificationChannelGroups.firstOrNull { it.id == id }

  fun createGroup(id: String, name: CharSequence): NotificationChannelGroup {
    val group = NotificationChannelGroup(id, name)
    manager.createNotificationChannelGroup(group)
    return group
  }
}

/** Provides the notification manager and the channel and group managers built on it, each made on first use. */
class AndroidXNotificationsChannelsProvider(val context: Context) {
  private val manager = lazy(ProviderInitializer(this, 0))
  private val channels = lazy(ProviderInitializer(this, 1))
  private val groups = lazy(ProviderInitializer(this, 2))

  /**
   * The cast is to a non-null type, so a null held by the lazy fails here on every read.
   */
  val notificationManager: NotificationManager
    get() = manager.value as NotificationManager

  val channelManager: NotificationsChannelManager
    get() = channels.value as NotificationsChannelManager

  val groupManager: NotificationsChannelGroupManager
    get() = groups.value as NotificationsChannelGroupManager

  companion object {
    @JvmStatic
    fun notificationManagerOf(p: AndroidXNotificationsChannelsProvider): Any? = p.context.getSystemService(NotificationManager::class.java)

    /**
     * Each call builds a new wrapper around the provider's notificationManager.
     */
    @JvmStatic
    fun channelManagerOf(p: AndroidXNotificationsChannelsProvider): Any? = NotificationsChannelManager(p.notificationManager)

    @JvmStatic
    fun groupManagerOf(p: AndroidXNotificationsChannelsProvider): Any? = NotificationsChannelGroupManager(p.notificationManager)
  }
}

/** The module that manages notification channels; channels may be placed in groups. */
class NotificationChannelManagerModule(val provider: AndroidXNotificationsChannelsProvider) {
  /**
   * The first read of channelManager calls provider.channelManager and keeps that object, so this
   * module works with the provider's own manager objects.
   */
  private val channels = lazy(ChannelModuleInitializer(this, 0))
  private val groups = lazy(ChannelModuleInitializer(this, 1))

  val channelManager: NotificationsChannelManager
    get() = channels.value as NotificationsChannelManager

  val groupManager: NotificationsChannelGroupManager
    get() = groups.value as NotificationsChannelGroupManager

  companion object {
    @JvmStatic
    fun channelManagerOf(m: NotificationChannelManagerModule): Any? = m.provider.channelManager

    @JvmStatic
    fun groupManagerOf(m: NotificationChannelManagerModule): Any? = m.provider.groupManager
  }
}

/** The module that manages notification channel groups and the channels in them. */
class NotificationChannelGroupManagerModule(val provider: AndroidXNotificationsChannelsProvider) {
  private val groups = lazy(GroupModuleInitializer(this, 0))
  private val channels = lazy(GroupModuleInitializer(this, 1))

  val groupManager: NotificationsChannelGroupManager
    get() = groups.value as NotificationsChannelGroupManager

  val channelManager: NotificationsChannelManager
    get() = channels.value as NotificationsChannelManager

  companion object {
    /**
     * Both functions read the provider's getters, so the objects come from the provider's lazies
     * rather than being built here.
     */
    @JvmStatic
    fun groupManagerOf(m: NotificationChannelGroupManagerModule): Any? = m.provider.groupManager

    @JvmStatic
    fun channelManagerOf(m: NotificationChannelGroupManagerModule): Any? = m.provider.channelManager
  }
}
