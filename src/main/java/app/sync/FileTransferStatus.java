package app.sync;

/**
 * State of an attachment's upload or download: idle, in progress, failed (with or without an error
 * code) or empty; the subclasses are the states and most are shared single instances.
 */
public abstract class FileTransferStatus {
}
