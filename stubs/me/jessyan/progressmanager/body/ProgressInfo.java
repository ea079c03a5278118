package me.jessyan.progressmanager.body;

/**
 * Stand-in for ProgressManager's progress record (not served): the bytes of one transfer written
 * so far, taken from the real upload.
 */
public class ProgressInfo {
    private final long id;
    private final long currentBytes;
    private final long contentLength;
    private final long speed;
    private final boolean finish;

    public ProgressInfo(long id, long currentBytes, long contentLength, long speed, boolean finish) {
        this.id = id;
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.speed = speed;
        this.finish = finish;
    }

    /** Identifies the transfer; a later transfer has a larger id. */
    public long getId() {
        return id;
    }

    public int getPercent() {
        if (contentLength <= 0) {
            return finish ? 100 : 0;
        }
        return (int) (currentBytes * 100 / contentLength);
    }

    /** Bytes per second since the previous report. */
    public long getSpeed() {
        return speed;
    }

    public boolean isFinish() {
        return finish;
    }

    @Override
    public String toString() {
        return "ProgressInfo{id=" + id + ", currentBytes=" + currentBytes + ", contentLength=" + contentLength
                + ", speed=" + speed + ", finish=" + finish + '}';
    }
}
