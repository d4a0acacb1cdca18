// Stand-in for an entity of the publisher's SDK (not rebuilt here): the real-name check's answer.
package com.mqaw.sdk.entity;

public class RealNameInfo {
    public int age;
}
