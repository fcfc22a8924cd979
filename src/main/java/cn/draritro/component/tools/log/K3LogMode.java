/*
 * Names the SDK area that a K3Logger line is tagged with.
 */
package cn.draritro.component.tools.log;

/**
 * The part of the SDK a log line belongs to.
 */
public enum K3LogMode {
    LOGIN_REGISTER, PAY
}
