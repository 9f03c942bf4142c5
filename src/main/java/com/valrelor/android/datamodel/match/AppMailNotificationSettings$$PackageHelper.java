/*
 * Static getters and setters that read and write the app and email flags of an
 * AppMailNotificationSettings directly. Sitting in the same package is what lets them reach those
 * package-private fields. Each is a single field access with no check, so a null argument object
 * throws a NullPointerException.
 */
package com.valrelor.android.datamodel.match;

public class AppMailNotificationSettings$$PackageHelper
{

    public static boolean accessAppMailNotificationSettings$FG$app(AppMailNotificationSettings appMailNotificationSettings)
    {
        return appMailNotificationSettings.app;
    }

    public static boolean accessAppMailNotificationSettings$FG$email(AppMailNotificationSettings appMailNotificationSettings)
    {
        return appMailNotificationSettings.email;
    }

    public static void accessAppMailNotificationSettings$FS$app(AppMailNotificationSettings appMailNotificationSettings, boolean app)
    {
        appMailNotificationSettings.app = app;
    }

    public static void accessAppMailNotificationSettings$FS$email(AppMailNotificationSettings appMailNotificationSettings, boolean email)
    {
        appMailNotificationSettings.email = email;
    }

}
