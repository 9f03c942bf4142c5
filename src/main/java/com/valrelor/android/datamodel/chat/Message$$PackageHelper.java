/*
 * Reads and writes each package-private field of Message through a public static method, with one
 * getter (names containing $FG$) and one setter ($FS$) per field. The class is public and sits in
 * Message's package, so code outside that package can reach the raw fields through it, bypassing
 * Message's own accessors. No method checks its arguments. A null instance throws
 * NullPointerException on the field access, and setters store values as given.
 */
package com.valrelor.android.datamodel.chat;

/**
 * Holds no state; every call acts only on the instance passed in.
 */
public class Message$$PackageHelper
{

    /**
     * Returns the stored flag as is, so a Message built with the no-argument constructor reports
     * false.
     */
    public static boolean accessMessage$FG$read(Message instance)
    {
        return instance.read;
    }

    public static String accessMessage$FG$receiver_id(Message instance)
    {
        return instance.receiver_id;
    }

    public static String accessMessage$FG$image_url(Message instance)
    {
        return instance.image_url;
    }

    public static String accessMessage$FG$match_id(Message instance)
    {
        return instance.match_id;
    }

    /**
     * Returns the raw long, which is 0 when it was never set.
     */
    public static long accessMessage$FG$created_at(Message instance)
    {
        return instance.created_at;
    }

    public static String accessMessage$FG$tempPictureUri(Message instance)
    {
        return instance.tempPictureUri;
    }

    public static String accessMessage$FG$message(Message instance)
    {
        return instance.message;
    }

    public static int accessMessage$FG$type(Message instance)
    {
        return instance.type;
    }

    public static String accessMessage$FG$client_id(Message instance)
    {
        return instance.client_id;
    }

    public static String accessMessage$FG$sender_id(Message instance)
    {
        return instance.sender_id;
    }

    public static String accessMessage$FG$media_file(Message instance)
    {
        return instance.media_file;
    }

    /**
     * internalId and number are plain longs with no uniqueness check here, so two messages can
     * carry the same value.
     */
    public static long accessMessage$FG$internalId(Message instance)
    {
        return instance.internalId;
    }

    public static long accessMessage$FG$number(Message instance)
    {
        return instance.number;
    }

    public static boolean accessMessage$FG$show_read(Message instance)
    {
        return instance.show_read;
    }

    public static boolean accessMessage$FG$websocket(Message instance)
    {
        return instance.websocket;
    }

    public static boolean accessMessage$FG$typing(Message instance)
    {
        return instance.typing;
    }

    public static long accessMessage$FG$read_at(Message instance)
    {
        return instance.read_at;
    }

    public static String accessMessage$FG$from(Message instance)
    {
        return instance.from;
    }

    public static String accessMessage$FG$id(Message instance)
    {
        return instance.id;
    }

    public static int accessMessage$FG$status(Message instance)
    {
        return instance.status;
    }

    /**
     * Hands back the same PushInfo reference the message holds, so changes to that object show up
     * in the message.
     */
    public static PushInfo accessMessage$FG$info(Message instance)
    {
        return instance.info;
    }

    /**
     * Writes the field directly; no database row or listener is touched by this call.
     */
    public static void accessMessage$FS$read(Message instance, boolean read)
    {
        instance.read = read;
    }

    public static void accessMessage$FS$receiver_id(Message instance, String receiver_id)
    {
        instance.receiver_id = receiver_id;
    }

    public static void accessMessage$FS$image_url(Message instance, String image_url)
    {
        instance.image_url = image_url;
    }

    public static void accessMessage$FS$match_id(Message instance, String match_id)
    {
        instance.match_id = match_id;
    }

    public static void accessMessage$FS$created_at(Message instance, long created_at)
    {
        instance.created_at = created_at;
    }

    public static void accessMessage$FS$tempPictureUri(Message instance, String tempPictureUri)
    {
        instance.tempPictureUri = tempPictureUri;
    }

    public static void accessMessage$FS$message(Message instance, String message)
    {
        instance.message = message;
    }

    /**
     * Any int is stored, negative ones included; nothing here limits the range.
     */
    public static void accessMessage$FS$type(Message instance, int type)
    {
        instance.type = type;
    }

    public static void accessMessage$FS$client_id(Message instance, String client_id)
    {
        instance.client_id = client_id;
    }

    public static void accessMessage$FS$sender_id(Message instance, String sender_id)
    {
        instance.sender_id = sender_id;
    }

    public static void accessMessage$FS$media_file(Message instance, String media_file)
    {
        instance.media_file = media_file;
    }

    public static void accessMessage$FS$internalId(Message instance, long internalId)
    {
        instance.internalId = internalId;
    }

    public static void accessMessage$FS$number(Message instance, long number)
    {
        instance.number = number;
    }

    public static void accessMessage$FS$show_read(Message instance, boolean show_read)
    {
        instance.show_read = show_read;
    }

    /**
     * Only changes in-memory state, because this field is not a database column.
     */
    public static void accessMessage$FS$websocket(Message instance, boolean websocket)
    {
        instance.websocket = websocket;
    }

    public static void accessMessage$FS$typing(Message instance, boolean typing)
    {
        instance.typing = typing;
    }

    public static void accessMessage$FS$read_at(Message instance, long read_at)
    {
        instance.read_at = read_at;
    }

    public static void accessMessage$FS$from(Message instance, String from)
    {
        instance.from = from;
    }

    /**
     * id is just another string field; nothing here ties it to a table key or checks it for null.
     */
    public static void accessMessage$FS$id(Message instance, String id)
    {
        instance.id = id;
    }

    public static void accessMessage$FS$status(Message instance, int status)
    {
        instance.status = status;
    }

    /**
     * Stores the reference itself, so a later change the caller makes to info is visible through
     * the message. null is accepted.
     */
    public static void accessMessage$FS$info(Message instance, PushInfo info)
    {
        instance.info = info;
    }

}
