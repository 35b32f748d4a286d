/*
 * Stand-in for Jacob's JacobObject, for machines without Windows' COM. Jacob's own classes call
 * COM through a native DLL; this pure-Java replacement stands before the real jar on the test
 * classpath, so that jgd.register.JGDRegister.calculateDLLPath() finds this folder, beside the
 * placeholder jacob.dll.
 */
package com.jacob.com;

/**
 * Base of the Jacob objects; here it only marks where the Jacob classes lie.
 */
public class JacobObject {
}
