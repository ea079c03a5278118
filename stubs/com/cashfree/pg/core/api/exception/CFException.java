// Stand-in for the Cashfree PG SDK's CFException.
package com.cashfree.pg.core.api.exception;

public class CFException extends Exception {
}
