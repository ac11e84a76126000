package app.calc.task;

/**
 * The background run of a CalcTask, which the task aborts on cancel.
 */
public interface Worker {
    void abort();
}
