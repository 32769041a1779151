/*
 * Runs one command through a fresh sh process and returns its standard output as text, or null
 * when an exception occurs. The command is written to the shell's stdin, and stdin is then closed
 * so the shell exits after it. Stdout is drained to end of stream before waiting for the process.
 * The one shared instance is reached through the holder class, since the constructor is private.
 */
package device.check;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;

public class ShellExecutor {
    /**
     * 静态内部类实现单例模式
     */
    public static class ShellExecutorHolder {
        public static final ShellExecutor instance = new ShellExecutor();
    }

    /**
     * 私有化构造方法
     */
    private ShellExecutor() {
    }

    /**
     * 执行shell命令
     *
     * @param command 命令
     * @return 命令输出，执行失败时返回 null
     */
    public String runShell(String command) {
        Process process = null;
        BufferedInputStream successResult = null;
        BufferedOutputStream errorResult = null;
        try {
            // Starting a plain shell and feeding it the command on stdin lets the command use
            // shell syntax such as pipes and redirection.
            process = Runtime.getRuntime().exec("sh");
            errorResult = new BufferedOutputStream(process.getOutputStream());
            successResult = new BufferedInputStream(process.getInputStream());
            // Error output is never read, so it goes to /dev/null rather than fill its pipe.
            errorResult.write("exec 2>/dev/null\n".getBytes());
            errorResult.write(command.getBytes());
            errorResult.write('\n');
            errorResult.flush();
            // Closing stdin ends the shell's input, so it exits after the command and the read
            // below reaches end of stream.
            errorResult.close();
            // Standard output is read before waiting, so a full pipe cannot block the shell.
            String output = readStream(successResult);
            process.waitFor();
            return output;
        } catch (Exception e) {
            // 执行失败时返回 null
        } finally {
            if (errorResult != null) {
                try {
                    errorResult.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (successResult != null) {
                try {
                    successResult.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The finally block also runs after a successful return, so the process is destroyed
            // on every path.
            if (process != null) {
                process.destroy();
            }
        }
        return null;
    }


    /**
     * Appends each chunk read into the 512-byte buffer until read returns -1, and a read of 0
     * bytes just loops again. Each chunk is decoded with the platform default charset. An
     * exception ends reading and returns whatever was gathered so far.
     */
    public static String readStream(BufferedInputStream reader) {
        byte[] buffer = new byte[512];
        StringBuilder stringBuffer = new StringBuilder();
        try {
            int count = 0;
            while (true) {
                count = reader.read(buffer);
                if (count > 0) {
                    stringBuffer.append(new String(buffer, 0, count));
                }
                if (count < 0) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuffer.toString();
    }


}
