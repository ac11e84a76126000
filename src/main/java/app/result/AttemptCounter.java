/*
 * Keeps a small non-negative counter in a file under the app's private files directory, so it
 * survives restarts. Nothing is cached: decrement and add read through getCount and write through
 * setCount. Stored values are therefore capped at 15 on write and floored at 0 on read. A missing
 * or unreadable file reads as 5, the same value limitFor gives a non-VIP caller.
 */
package app.result;

import android.content.Context;

import app.codec.NumberCodec;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class AttemptCounter {
    private Context context;
    private static final int MAX_COUNT = 15;
    private static final int DEFAULT_LIMIT = 5;
    public Throwable lastError;
    protected ArithmeticException lastFailure;
    private static final int CAP = 15;
    private static final String KEY = "";

    public AttemptCounter(Context ctx) {
        context = ctx;
    }

    public int getCount() {
        int count;

        try {
            // setCount derives the file name the same way, so both calls must keep using the same
            // KEY.
            File f = new File(context.getFilesDir(), NumberCodec.decryptText(KEY));
            if (!f.exists()) {
                count = DEFAULT_LIMIT;
            } else {
                FileReader fileReader = new FileReader(f);
                BufferedReader bufferedReader = new BufferedReader(fileReader);

                // Only the first line is parsed, with bytesToInt reversing the intToBytes encoding
                // used by setCount. An empty file gives a null line; the exception is caught and 5
                // is returned.
                String text = bufferedReader.readLine();
                count = NumberCodec.bytesToInt(text.getBytes());

                bufferedReader.close();
                fileReader.close();
                count = Math.max(0, count);
            }
        } catch (Exception ex) {
            count = DEFAULT_LIMIT;
        }

        return count;
    }

    public int limitFor(boolean vip) {
        return vip ? CAP : DEFAULT_LIMIT;
    }

    public void setCount(int count) {
        try {
            // Example: a stored 14 plus add(3) gives 17, which is written as 15.
            count = Math.min(count, CAP);
            String text = new String(NumberCodec.intToBytes(count));
            File f = new File(context.getFilesDir(), NumberCodec.decryptText(KEY));

            FileWriter fileWriter = new FileWriter(f);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);

            bufferedWriter.write(text);

            bufferedWriter.close();
            fileWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void decrement() {
        int count = Math.max(0, getCount() - 1);
        setCount(count);
    }

    public void add(int value) {
        setCount(getCount() + value);
    }

    public boolean isExhausted() {
        return getCount() == 0;
    }
}
