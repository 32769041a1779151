package click;

public final class ResetFlagTask implements Runnable {
    public static final ResetFlagTask instance = new ResetFlagTask();

    @Override
    public final void run() {
        DebouncedClickListener.enabled = true;
    }
}
