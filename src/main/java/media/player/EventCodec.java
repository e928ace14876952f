package media.player;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messaging.MessageCodec;

/**
 * The standard binary encoding of event values, in native byte order: a type byte, then the value.
 * Sizes take one byte below 254, else 254 and a 2-byte char, or 255 and a 4-byte int. A double is
 * aligned to 8 bytes from the start of the message.
 */
public final class EventCodec implements MessageCodec {
    public static final EventCodec INSTANCE = new EventCodec();
    private static final boolean LITTLE = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;

    private EventCodec() {
    }

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, message);
        byte[] bytes = out.toByteArray();
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length).order(ByteOrder.nativeOrder());
        buffer.put(bytes);
        return buffer;
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        message.order(ByteOrder.nativeOrder()).rewind();
        Object value = read(message);
        if (message.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return value;
    }

    private static void bytes(ByteArrayOutputStream out, long v, int n) {
        for (int i = 0; i < n; i++) {
            out.write((int) (v >> 8 * (LITTLE ? i : n - 1 - i)));
        }
    }

    private static void size(ByteArrayOutputStream out, int n) {
        if (n < 254) {
            out.write(n);
        } else if (n <= 0xffff) {
            out.write(254);
            bytes(out, n, 2);
        } else {
            out.write(255);
            bytes(out, n, 4);
        }
    }

    private static void write(ByteArrayOutputStream out, Object v) {
        if (v == null) {
            out.write(0);
        } else if (v instanceof Boolean) {
            out.write((Boolean) v ? 1 : 2);
        } else if (v instanceof Integer) {
            out.write(3);
            bytes(out, (Integer) v, 4);
        } else if (v instanceof Long) {
            out.write(4);
            bytes(out, (Long) v, 8);
        } else if (v instanceof Double) {
            out.write(6);
            while (out.size() % 8 != 0) {
                out.write(0);
            }
            bytes(out, Double.doubleToLongBits((Double) v), 8);
        } else if (v instanceof String) {
            byte[] b = ((String) v).getBytes(StandardCharsets.UTF_8);
            out.write(7);
            size(out, b.length);
            out.write(b, 0, b.length);
        } else if (v instanceof byte[]) {
            byte[] b = (byte[]) v;
            out.write(8);
            size(out, b.length);
            out.write(b, 0, b.length);
        } else if (v instanceof List) {
            List<?> list = (List<?>) v;
            out.write(12);
            size(out, list.size());
            for (Object item : list) {
                write(out, item);
            }
        } else if (v instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) v;
            out.write(13);
            size(out, map.size());
            for (Map.Entry<?, ?> e : map.entrySet()) {
                write(out, e.getKey());
                write(out, e.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: " + v);
        }
    }

    private static int size(ByteBuffer in) {
        int n = in.get() & 0xff;
        return n == 254 ? in.getChar() : n == 255 ? in.getInt() : n;
    }

    private static Object read(ByteBuffer in) {
        int type = in.get();
        switch (type) {
            case 0:
                return null;
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return in.getInt();
            case 4:
                return in.getLong();
            case 6:
                while (in.position() % 8 != 0) {
                    in.get();
                }
                return in.getDouble();
            case 7:
            case 8: {
                byte[] b = new byte[size(in)];
                in.get(b);
                return type == 7 ? new String(b, StandardCharsets.UTF_8) : b;
            }
            case 12: {
                int n = size(in);
                List<Object> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    list.add(read(in));
                }
                return list;
            }
            case 13: {
                int n = size(in);
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < n; i++) {
                    map.put(read(in), read(in));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }
}
