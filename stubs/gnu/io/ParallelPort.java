/*
 * Stand-in for gnu.io.ParallelPort (RXTX), which nrjavaserial does not carry. A parallel port cannot
 * be had on this machine: this class only lets util/PrinterConnection's LPT type compile. Its
 * members are CommPort's getOutputStream() and close(), the only ones PrinterConnection calls.
 * CommPortIdentifier.open never returns one here, so the LPT type fails at run time with a
 * NoSuchPortException or ClassCastException.
 */
package gnu.io;

public abstract class ParallelPort extends CommPort
{
}
