// Stand-in for the Getui push SDK: a pass-through (data) message.
package com.igexin.sdk.message;

public class GTTransmitMessage extends GTPushMessage {
    private String messageId;
    private String taskId;
    private byte[] payload;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
