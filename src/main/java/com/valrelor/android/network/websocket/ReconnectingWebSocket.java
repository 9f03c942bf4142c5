/*
 * Keeps one AsyncHttpClient websocket alive. connect opens the socket and arms a timeout task. Any
 * error, end, timeout or unrequested close goes to scheduleReconnection, which closes the current
 * socket, raises the attempt count and schedules a ReconnectionTimerTask that calls connect again
 * with the stored URL, user id and callbacks. Status changes go to the optional listener, and most
 * methods synchronize on the instance because timer threads and library callbacks share the same
 * fields.
 */
package com.valrelor.android.network.websocket;

import android.text.TextUtils;
import android.util.Patterns;

import com.koushikdutta.async.callback.DataCallback;
import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.WebSocket;
import com.valrelor.android.libs.OLog;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class ReconnectingWebSocket
{
    /**
     * CONNECTING is only set on a fresh attempt; every retry shows RECONNECTING, which
     * scheduleReconnection sets.
     */
    public enum ConnectionStatus
    {
        DISCONNECTED, CONNECTING, CONNECTED, RECONNECTING
    }

    public interface ReconnectingWebSocketListener
    {
        /**
         * Called directly on whichever thread changed the status: the caller of connect, a timer
         * thread or a library callback thread.
         */
        void onConnectionStatusChanged(ConnectionStatus connectionStatus);
    }

    private String mConnectingUrl;
    private String mUserId;
    /**
     * Most recently scheduled retry, kept so resetReconnectionScheduling can cancel it before
     * scheduling a sooner one.
     */
    private ReconnectionTimerTask mLastReconnectionTask;
    private WebSocket.StringCallback mStringCallback;
    private DataCallback mDataCallback;
    private ConnectionStatus mConnectionStatus = ConnectionStatus.DISCONNECTED;
    private ReconnectingWebSocketListener mReconnectingWebSocketListener;

    /**
     * Set by disconnect so the closed callback reports DISCONNECTED instead of reconnecting;
     * connect clears it.
     */
    private boolean mIsForcedClose = false;
    /**
     * Zero means a fresh connect. It is raised before each backoff delay is computed and reset to
     * zero on success and on disconnect.
     */
    private int mReconnectAttempt;
    private WebSocket mWebSocket;

    private int mConnectionTimeOut;
    private int mReconnectInterval;
    private int mMaxReconnectInterval;
    private float mReconnectDecay;
    /**
     * Holds both the timeout tasks and the retry tasks. connect creates it lazily, and disconnect
     * cancels it and sets it to null.
     */
    private Timer mReconnectionTimer;
    private ConnectionTimeOutTimerTask mConnectionTimeOutTimerTask;

    private Timer mPingTimer;
    private boolean mActivatePing;
    private int mPingInterval;
    private String mPingContent;

    private boolean mAreLogsActivated;

    public ReconnectingWebSocket(int connectionTimeOut, int reconnectInterval, int maxReconnectInterval, float reconnectDecay, boolean activatePing,
                                 int pingInterval, String pingContent, boolean areLogsActivated)
    {
        mConnectionTimeOut = connectionTimeOut;
        mReconnectInterval = reconnectInterval;
        mMaxReconnectInterval = maxReconnectInterval;
        mReconnectDecay = reconnectDecay;
        mActivatePing = activatePing;
        mPingInterval = pingInterval;
        mPingContent = pingContent;
        mAreLogsActivated = areLogsActivated;
        mPingTimer = new Timer();
    }

    private void log(String logText)
    {
        if (mAreLogsActivated)
        {
            OLog.i("ReconnectingWebSocket : " + toString() + " - Time : " + System.currentTimeMillis(), logText);
        }
    }

    public ConnectionStatus getConnectionStatus()
    {
        return mConnectionStatus;
    }

    private void notifyOnConnectionStatusChanged()
    {
        if (mReconnectingWebSocketListener != null)
        {
            mReconnectingWebSocketListener.onConnectionStatusChanged(mConnectionStatus);
        }
    }

    public void setReconnectingWebSocketListener(ReconnectingWebSocketListener reconnectingWebSocketListener)
    {
        mReconnectingWebSocketListener = reconnectingWebSocketListener;
    }

    /**
     * Throws when the URL check fails or when the status is CONNECTING or CONNECTED. Retry tasks
     * call it while the status is RECONNECTING.
     */
    public synchronized void connect(String url, String userId, WebSocket.StringCallback stringCallback, DataCallback dataCallback) throws IOException
    {
        if (TextUtils.isEmpty(url) || Patterns.WEB_URL.matcher(url).matches())
        {
            log("Url is empy or badly formatted");
            throw new IOException("Url is empy or badly formatted");
        }
        else if (mConnectionStatus != ConnectionStatus.RECONNECTING && mConnectionStatus != ConnectionStatus.DISCONNECTED)
        {
            log("Websocket is not disconnected or reconnecting");
            throw new IOException("Websocket is not disconnected or reconnecting");
        }

        // Only a fresh attempt announces CONNECTING, so during retries the listener keeps seeing
        // RECONNECTING.
        if (mReconnectAttempt==0)
        {
            log("Connecting");
            mConnectionStatus = ConnectionStatus.CONNECTING;
            notifyOnConnectionStatusChanged();
        }
        else
        {
            log("Reconnecting");
        }

        // Stored so ReconnectionTimerTask can replay the same call later.
        mIsForcedClose = false;
        mConnectingUrl = url;
        mUserId = userId;
        mStringCallback = stringCallback;
        mDataCallback = dataCallback;

        if (mActivatePing)
        {
            if (mPingTimer == null)
            {
                mPingTimer = new Timer();
            }
            // The first ping fires one interval after scheduling. ping does nothing until the
            // socket is open, so firing while still connecting is harmless.
            mPingTimer.scheduleAtFixedRate(new TimerTask()
            {
                @Override
                public void run()
                {
                    ping();
                }
            }, mPingInterval, mPingInterval);
        }


        // Runs on the library's thread. The error branches cancel the timeout first so the timeout
        // task does not schedule a second retry.
        Future<WebSocket> websocketFuture = AsyncHttpClient.getDefaultInstance().websocket(mConnectingUrl, (String) null, (ex, webSocket) ->
        {
            if (ex != null)
            {
                cancelTimeOutTask();
                log("Error : websocket connection. Message : " + ex.getMessage());
                scheduleReconnection();
            }
            else if (webSocket == null)
            {
                cancelTimeOutTask();
                log("Error : websocket null authentification failed. Message  : null exception.");
                OLog.reportText("User authentication failed on websocket. User id :" + mUserId + " ," + "Url :" + mConnectingUrl,
                        Thread.currentThread().getStackTrace());
                scheduleReconnection();
            }
            else
            {
                // Locks the instance because these fields are also used by send, ping and the
                // timer tasks.
                synchronized (ReconnectingWebSocket.this)
                {
                log("Websocket connection success !");

                // Resets the backoff so a later drop starts again from the shortest delay.
                mReconnectAttempt = 0;

                cancelTimeOutTask();
                mConnectionTimeOutTimerTask = null;
                if (mReconnectionTimer != null)
                {
                    mReconnectionTimer.purge();
                }

                if (mWebSocket != null)
                {
                    mWebSocket.close();
                    mWebSocket = null;
                }
                mWebSocket = webSocket;

                if (mStringCallback != null)
                {
                    webSocket.setStringCallback(mStringCallback);
                }

                if (mDataCallback != null)
                {
                    mWebSocket.setDataCallback(mDataCallback);
                }

                if (mActivatePing)
                {
                    mWebSocket.setPongCallback(s -> {
                        log("onPongReceived : " + s);
                    });
                }

                // Only a socket that was CONNECTED reconnects when it ends.
                mWebSocket.setEndCallback(ex1 ->
                {
                    if (mConnectionStatus == ConnectionStatus.CONNECTED)
                    {
                        log("Websocket ended ! Message : " + (ex1 != null ? ex1.getMessage() : null));
                        scheduleReconnection();
                    }
                });

                // Only an unrequested close while CONNECTED leads to a retry; a forced close, or a
                // close in any other status, is reported as DISCONNECTED.
                mWebSocket.setClosedCallback(ex1 ->
                {
                    if (mIsForcedClose || mConnectionStatus != ConnectionStatus.CONNECTED)
                    {
                        mConnectionStatus = ConnectionStatus.DISCONNECTED;
                        notifyOnConnectionStatusChanged();
                    }
                    else
                    {
                        if (ex1 != null)
                        {
                            log("Websocket closed ! Message : " + ex1.getMessage());
                        }
                        else
                        {
                            log("Websocket closed ! No error message : ");
                        }

                        scheduleReconnection();
                    }
                });

                // Set only after all callbacks are attached, so send works only once the socket is
                // fully wired.
                mConnectionStatus = ConnectionStatus.CONNECTED;
                log("Connected");
                notifyOnConnectionStatusChanged();
                }
            }
        });

        if (mReconnectionTimer == null)
        {
            mReconnectionTimer = new Timer();
        }

        // Clears any earlier timeout so only one is pending per attempt; this leaves the field
        // null, so the check below always passes.
        cancelTimeOutTask();
        if (mConnectionTimeOutTimerTask == null)
        {
            mConnectionTimeOutTimerTask = new ConnectionTimeOutTimerTask(websocketFuture);
            // If no connected socket arrives within mConnectionTimeOut milliseconds, the task
            // gives up on this attempt and schedules a retry.
            mReconnectionTimer.schedule(mConnectionTimeOutTimerTask, mConnectionTimeOut);
        }
    }

    /**
     * purge drops cancelled tasks from the timer's queue.
     */
    private synchronized void cancelTimeOutTask()
    {
        if (mConnectionTimeOutTimerTask != null)
        {
            mConnectionTimeOutTimerTask.cancel();
            mConnectionTimeOutTimerTask = null;
        }

        if (mReconnectionTimer != null)
        {
            mReconnectionTimer.purge();
        }
    }

    /**
     * Runs on the ping timer thread and is skipped while the socket is null or closed, for example
     * between retries.
     */
    private synchronized void ping()
    {
        if (mWebSocket != null && mWebSocket.isOpen())
        {
            log("Send Ping !");
            mWebSocket.ping(mPingContent);
        }
    }

    /**
     * Sets the count to 1 and cancels the pending retry. scheduleReconnection then raises the
     * count to 2, so with interval 1000 and decay 1.5 the next retry waits 1000 * 1.5^2 = 2250 ms,
     * capped at the maximum.
     */
    public synchronized void resetReconnectionScheduling()
    {
        mReconnectAttempt = 1;
        if (mLastReconnectionTask != null)
        {
            mLastReconnectionTask.cancel();
            mLastReconnectionTask = null;
            mReconnectionTimer.purge();
        }
        log("resetReconnectionScheduling : reconnect faster");
        scheduleReconnection();
    }

    private synchronized void scheduleReconnection()
    {
        if (mWebSocket != null)
        {
            mWebSocket.close();
        }
        mWebSocket = null;

        // With interval 1000, decay 1.5 and max 30000: attempt 1 waits 1500 ms and attempt 2 waits
        // 2250 ms. Attempt 9 gives 1000 * 38.44 = 38443 ms, which is capped to 30000; the int cast
        // truncates any fraction.
        mReconnectAttempt = mReconnectAttempt + 1;

        // Exponential backoff, capped at mMaxReconnectInterval
        int waitingTime = Math.min(mMaxReconnectInterval, (int) (mReconnectInterval * Math.pow(mReconnectDecay, mReconnectAttempt)));

        mConnectionStatus = ConnectionStatus.RECONNECTING;
        notifyOnConnectionStatusChanged();

        log("Reconnection attempt : " + mReconnectAttempt + " Waiting time before reconnection attempt : " + waitingTime);

        // After disconnect the timer is null, so RECONNECTING is still announced but no retry is
        // scheduled.
        if (mReconnectionTimer != null)
        {
            mLastReconnectionTask = new ReconnectionTimerTask();
            mReconnectionTimer.schedule(mLastReconnectionTask, waitingTime);
        }
    }

    /**
     * Runs on the reconnection timer thread. If connect throws, the error is only logged and no
     * further retry is scheduled from here.
     */
    private class ReconnectionTimerTask extends TimerTask
    {
        @Override
        public void run()
        {
            log("Try reconnection !");
            try
            {
                connect(mConnectingUrl, mUserId, mStringCallback, mDataCallback);
            }
            catch (IOException e)
            {
                log(e.getMessage());
            }
        }
    }

    private class ConnectionTimeOutTimerTask extends TimerTask
    {
        private Future<WebSocket> mWebSocketFuture;

        ConnectionTimeOutTimerTask(Future<WebSocket> webSocketFuture)
        {
            mWebSocketFuture = webSocketFuture;
        }

        @Override
        public void run()
        {
            // Does nothing if the socket connected in time; otherwise the status only chooses
            // which message is logged.
            if (mConnectionStatus != ConnectionStatus.CONNECTED)
            {
                if (mConnectionStatus == ConnectionStatus.CONNECTING)
                {
                    log("Couldn't connect !");
                }
                else if (mConnectionStatus == ConnectionStatus.RECONNECTING)
                {
                    log("Couldn't reconnect !");
                }
                // Abandons the pending handshake future before scheduling the retry.
                mWebSocketFuture.cancel();
                log("Try again !");
                scheduleReconnection();
            }
        }
    }

    /**
     * Text is dropped without queueing unless a socket is present and the status is CONNECTED; the
     * byte version below follows the same rule.
     */
    public synchronized void send(String text)
    {
        if (mWebSocket != null && mConnectionStatus == ConnectionStatus.CONNECTED)
        {
            mWebSocket.send(text);
            log("sent : " + text);
        }
    }


    public synchronized void send(byte[] data)
    {
        if (mWebSocket != null && mConnectionStatus == ConnectionStatus.CONNECTED)
        {
            mWebSocket.send(data);
        }
    }

    /**
     * The status is not changed here directly: the forced flag makes the socket's closed callback
     * report DISCONNECTED. A cancelled java.util.Timer cannot be reused, so both timers are set to
     * null and connect creates new ones.
     */
    public synchronized void disconnect()
    {
        if (mWebSocket != null)
        {
            mIsForcedClose = true;
            mWebSocket.close();
            mWebSocket = null;
        }

        if (mReconnectionTimer != null)
        {
            mReconnectionTimer.cancel();
            mReconnectionTimer.purge();
            mReconnectionTimer = null;
        }

        if (mPingTimer != null)
        {
            mPingTimer.cancel();
            mPingTimer.purge();
            mPingTimer = null;
        }

        // The next connect counts as a fresh attempt and announces CONNECTING again.
        mReconnectAttempt = 0;
    }
}
