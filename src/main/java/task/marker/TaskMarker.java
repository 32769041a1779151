package task.marker;

/** 是否为任务标记 */
public interface TaskMarker {
}
