/*
 * Transfer status that carries an integer error code; each instance is a separate object.
 */
package app.sync;

public final class ErrorCodeState extends FileTransferStatus {
   public final int code;

   public ErrorCodeState(int code) {
      this.code = code;
   }
}
