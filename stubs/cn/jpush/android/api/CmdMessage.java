// Stand-in for JPush's CmdMessage: a command result handed to the receiver.
package cn.jpush.android.api;

public class CmdMessage {
}
