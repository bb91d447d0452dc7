/*
 * Runnable that keeps only a BoardWatcher and, when run, resets the board of the
 * MagicSquarePracticeActivity that the watcher refers to.
 */
package app.handlers;

import com.lannerel.coolmathpuzzle.MagicSquarePracticeActivity;

public final class MagicSquareLargeRefreshTask implements Runnable {
    public final MagicSquarePracticeActivity.BoardWatcher owner;

    public MagicSquareLargeRefreshTask(MagicSquarePracticeActivity.BoardWatcher owner) {
        this.owner = owner;
    }

    /**
     * Posted runnable that clears the board of the owning activity.
     */
    @Override
    public final void run() {
        // The activity is looked up through the watcher when the task runs, not when it is built.
        owner.activity.resetBoard();
    }
}
