/*
 * Public static getters and setters for the four package-private AppMailNotificationSettings
 * fields of NotificationsSettings (connection, match, message and typing), so code outside this
 * package can reach them. Each call reads or assigns the field directly with no checks, so a null
 * settings argument throws NullPointerException.
 */
package com.valrelor.android.datamodel.match;

public class NotificationsSettings$$PackageHelper
{

    public static AppMailNotificationSettings accessNotificationsSettings$FG$connection(NotificationsSettings settings)
    {
        return settings.connection;
    }

    public static AppMailNotificationSettings accessNotificationsSettings$FG$match(NotificationsSettings settings)
    {
        return settings.match;
    }

    public static AppMailNotificationSettings accessNotificationsSettings$FG$message(NotificationsSettings settings)
    {
        return settings.message;
    }

    public static AppMailNotificationSettings accessNotificationsSettings$FG$typing(NotificationsSettings settings)
    {
        return settings.typing;
    }

    /**
     * Setters store the given reference as is; null is accepted, and the matching getter then
     * returns null.
     */
    public static void accessNotificationsSettings$FS$connection(NotificationsSettings settings, AppMailNotificationSettings connection)
    {
        settings.connection = connection;
    }

    public static void accessNotificationsSettings$FS$match(NotificationsSettings settings, AppMailNotificationSettings match)
    {
        settings.match = match;
    }

    public static void accessNotificationsSettings$FS$message(NotificationsSettings settings, AppMailNotificationSettings message)
    {
        settings.message = message;
    }

    public static void accessNotificationsSettings$FS$typing(NotificationsSettings settings, AppMailNotificationSettings typing)
    {
        settings.typing = typing;
    }

}
