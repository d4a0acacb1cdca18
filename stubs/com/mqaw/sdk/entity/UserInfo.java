// Stand-in for an entity of the publisher's SDK (not rebuilt here): the signed-in account.
package com.mqaw.sdk.entity;

public class UserInfo {
    public String userId;
    public String token;
}
