// Stand-in for Rong Cloud's PushType (which push channel delivered a notification).
package io.rong.push;

public class PushType {
}
