package cn.draritro.gamesdk.channel;

/**
 * What a channel reports to the game. The game implements it and hands it to the channel.
 */
public interface ChannelCallback {

    /** code 0: logged in with openId and token; -1: login failed. */
    void onLogin(long code, String msg, String openId, String token);

    /** code 0: paid, data is the order as JSON; -2: not paid, data null. */
    void onPayFinish(long code, String data);
}
