/*
 * Parses the header and frame layout of a GIF image from a ByteBuffer into a GifHeaderData object,
 * without decoding any pixel data. The nested Parser holds the buffer, a 256-byte scratch block
 * and the GifHeaderData it fills. The buffer and header fields must be assigned before parseHeader
 * runs. The private readers all report failure the same way: they set header.status to 1 instead
 * of throwing. parseHeader checks that status after each step and stops once it is non-zero. Its
 * result is the header with screen size, colour tables, loop count and one Frame per image
 * descriptor, each holding its position, size, timing and the buffer offset where its image data
 * starts.
 */
package o;

import android.util.Log;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the parse result; status is 0 while the data is well formed and 1 once any read or format
 * check fails.
 */
public final class GifHeaderData
{
    public static final class Parser
    {

        /**
         * Resource id constants that copy ids from the firebase R classes or give literal values;
         * none of the parsing code below reads them.
         */
        public static final int action_bar = com.google.firebase.perf.R.id.action_bar;
        public static final int action_bar_activity_content = com.google.firebase.perf.R.id.action_bar_activity_content;
        public static final int action_bar_container = com.google.firebase.perf.R.id.action_bar_container;
        public static final int action_bar_root = com.google.firebase.perf.R.id.action_bar_root;
        public static final int action_bar_spinner = com.google.firebase.perf.R.id.action_bar_spinner;
        public static final int action_bar_subtitle = com.google.firebase.perf.R.id.action_bar_subtitle;
        public static final int action_bar_title = com.google.firebase.perf.R.id.action_bar_title;
        public static final int action_container = com.google.firebase.R.id.action_container;
        public static final int action_context_bar = com.google.firebase.perf.R.id.action_context_bar;
        public static final int action_divider = com.google.firebase.R.id.action_divider;
        public static final int action_image = com.google.firebase.R.id.action_image;
        public static final int action_menu_divider = com.google.firebase.perf.R.id.action_menu_divider;
        public static final int action_menu_presenter = com.google.firebase.perf.R.id.action_menu_presenter;
        public static final int action_mode_bar = com.google.firebase.perf.R.id.action_mode_bar;
        public static final int action_mode_bar_stub = com.google.firebase.perf.R.id.action_mode_bar_stub;
        public static final int action_mode_close_button = com.google.firebase.perf.R.id.action_mode_close_button;
        public static final int action_text = com.google.firebase.R.id.action_text;
        public static final int actions = com.google.firebase.R.id.actions;
        public static final int activity_chooser_view_content = com.google.firebase.perf.R.id.activity_chooser_view_content;
        public static final int add = com.google.firebase.perf.R.id.add;
        public static final int alertTitle = com.google.firebase.perf.R.id.alertTitle;
        public static final int async = com.google.firebase.R.id.async;
        public static final int blocking = com.google.firebase.R.id.blocking;
        public static final int bottom = com.google.firebase.R.id.bottom;
        public static final int buttonPanel = com.google.firebase.perf.R.id.buttonPanel;
        public static final int checkbox = com.google.firebase.perf.R.id.checkbox;
        public static final int chronometer = com.google.firebase.R.id.chronometer;
        public static final int content = com.google.firebase.perf.R.id.content;
        public static final int contentPanel = com.google.firebase.perf.R.id.contentPanel;
        public static final int custom = com.google.firebase.perf.R.id.custom;
        public static final int customPanel = com.google.firebase.perf.R.id.customPanel;
        public static final int dataBinding = 2131296520;
        public static final int decor_content_parent = com.google.firebase.perf.R.id.decor_content_parent;
        public static final int default_activity_button = com.google.firebase.perf.R.id.default_activity_button;
        public static final int edit_query = com.google.firebase.perf.R.id.edit_query;
        public static final int end = com.google.firebase.R.id.end;
        public static final int expand_activities_button = com.google.firebase.perf.R.id.expand_activities_button;
        public static final int expanded_menu = com.google.firebase.perf.R.id.expanded_menu;
        public static final int forever = com.google.firebase.R.id.forever;
        public static final int group_divider = com.google.firebase.perf.R.id.group_divider;
        public static final int home = com.google.firebase.perf.R.id.home;
        public static final int icon = com.google.firebase.R.id.icon;
        public static final int icon_group = com.google.firebase.R.id.icon_group;
        public static final int image = com.google.firebase.perf.R.id.image;
        public static final int info = com.google.firebase.R.id.info;
        public static final int italic = com.google.firebase.R.id.italic;
        public static final int left = com.google.firebase.R.id.left;
        public static final int line1 = com.google.firebase.R.id.line1;
        public static final int line3 = com.google.firebase.R.id.line3;
        public static final int listMode = com.google.firebase.perf.R.id.listMode;
        public static final int list_item = com.google.firebase.perf.R.id.list_item;
        public static final int message = com.google.firebase.perf.R.id.message;
        public static final int multiply = com.google.firebase.perf.R.id.multiply;
        public static final int none = com.google.firebase.R.id.none;
        public static final int normal = com.google.firebase.R.id.normal;
        public static final int notification_background = com.google.firebase.R.id.notification_background;
        public static final int notification_main_column = com.google.firebase.R.id.notification_main_column;
        public static final int notification_main_column_container = com.google.firebase.R.id.notification_main_column_container;
        public static final int onAttachStateChangeListener = 2131297522;
        public static final int onDateChanged = 2131297523;
        public static final int parentPanel = com.google.firebase.perf.R.id.parentPanel;
        public static final int progress_circular = com.google.firebase.perf.R.id.progress_circular;
        public static final int progress_horizontal = com.google.firebase.perf.R.id.progress_horizontal;
        public static final int radio = com.google.firebase.perf.R.id.radio;
        public static final int right = com.google.firebase.R.id.right;
        public static final int right_icon = com.google.firebase.R.id.right_icon;
        public static final int right_side = com.google.firebase.R.id.right_side;
        public static final int screen = com.google.firebase.perf.R.id.screen;
        public static final int scrollIndicatorDown = com.google.firebase.perf.R.id.scrollIndicatorDown;
        public static final int scrollIndicatorUp = com.google.firebase.perf.R.id.scrollIndicatorUp;
        public static final int scrollView = com.google.firebase.perf.R.id.scrollView;
        public static final int search_badge = com.google.firebase.perf.R.id.search_badge;
        public static final int search_bar = com.google.firebase.perf.R.id.search_bar;
        public static final int search_button = com.google.firebase.perf.R.id.search_button;
        public static final int search_close_btn = com.google.firebase.perf.R.id.search_close_btn;
        public static final int search_edit_frame = com.google.firebase.perf.R.id.search_edit_frame;
        public static final int search_go_btn = com.google.firebase.perf.R.id.search_go_btn;
        public static final int search_mag_icon = com.google.firebase.perf.R.id.search_mag_icon;
        public static final int search_plate = com.google.firebase.perf.R.id.search_plate;
        public static final int search_src_text = com.google.firebase.perf.R.id.search_src_text;
        public static final int search_voice_btn = com.google.firebase.perf.R.id.search_voice_btn;
        public static final int select_dialog_listview = com.google.firebase.perf.R.id.select_dialog_listview;
        public static final int shortcut = com.google.firebase.perf.R.id.shortcut;
        public static final int spacer = com.google.firebase.perf.R.id.spacer;
        public static final int split_action_bar = com.google.firebase.perf.R.id.split_action_bar;
        public static final int src_atop = com.google.firebase.perf.R.id.src_atop;
        public static final int src_in = com.google.firebase.perf.R.id.src_in;
        public static final int src_over = com.google.firebase.perf.R.id.src_over;
        public static final int start = com.google.firebase.R.id.start;
        public static final int submenuarrow = com.google.firebase.perf.R.id.submenuarrow;
        public static final int submit_area = com.google.firebase.perf.R.id.submit_area;
        public static final int tabMode = com.google.firebase.perf.R.id.tabMode;
        public static final int tag_transition_group = com.google.firebase.R.id.tag_transition_group;
        public static final int tag_unhandled_key_event_manager = com.google.firebase.R.id.tag_unhandled_key_event_manager;
        public static final int tag_unhandled_key_listeners = com.google.firebase.R.id.tag_unhandled_key_listeners;
        public static final int text = com.google.firebase.R.id.text;
        public static final int text2 = com.google.firebase.R.id.text2;
        public static final int textSpacerNoButtons = com.google.firebase.perf.R.id.textSpacerNoButtons;
        public static final int textSpacerNoTitle = com.google.firebase.perf.R.id.textSpacerNoTitle;
        public static final int textWatcher = 2131298049;
        public static final int time = com.google.firebase.R.id.time;
        public static final int title = com.google.firebase.R.id.title;
        public static final int titleDividerNoCustom = com.google.firebase.perf.R.id.titleDividerNoCustom;
        public static final int title_template = com.google.firebase.perf.R.id.title_template;
        public static final int top = com.google.firebase.R.id.top;
        public static final int topPanel = com.google.firebase.perf.R.id.topPanel;
        public static final int uniform = com.google.firebase.perf.R.id.uniform;
        public static final int up = com.google.firebase.perf.R.id.up;
        public static final int wrap_content = com.google.firebase.perf.R.id.wrap_content;
        /**
         * Scratch space for the most recent data sub-block; a sub-block length is one unsigned
         * byte, so at most 255 bytes are ever written here.
         */
        public final byte[] block = new byte[256];
        public ByteBuffer buffer;
        /**
         * Length of the last sub-block read by readBlock; 0 means the block terminator was
         * reached.
         */
        public int blockSize;
        public GifHeaderData header;

        public Parser()
        {
            blockSize = 0;
        }

        /**
         * Returns the next byte as an unsigned value from 0 to 255. On any exception, such as
         * running past the limit, it marks the header as failed and returns 0, which callers treat
         * as a block terminator.
         */
        private int readByte()
        {
            int value;
            try
            {
                value = buffer.get() & 0xff;
            }
            catch(Exception exception)
            {
                header.status = 1;
                return 0;
            }
            return value;
        }

        /**
         * Reads one length-prefixed sub-block into block. The length byte is read first, and a
         * zero length returns at once, leaving block unchanged. The loop asks for all remaining
         * bytes in one bulk get, which either fills them or throws. A short buffer is logged at
         * debug level and marks the header as failed.
         */
        private void readBlock()
        {
            blockSize = readByte();
            if(blockSize <= 0)
                return;
            int count = 0;
            int n = 0;
            try
            {
                while(n < blockSize)
                {
                    count = blockSize - n;
                    buffer.get(block, n, count);
                    n += count;
                }
            }
            catch(Exception exception)
            {
                if(Log.isLoggable("GifHeaderParser", 3))
                    Log.d("GifHeaderParser", (new StringBuilder("Error Reading Block n: ")).append(n).append(" count: ").append(count).append(" blockSize: ").append(blockSize).toString(), exception);
                header.status = 1;
            }
        }

        /**
         * Reads entries RGB triples and packs each one into an opaque ARGB int. For example, bytes
         * 0x12 0x34 0x56 become 0xFF123456. The array always has 256 slots, so any unsigned byte
         * index is within bounds even when the table is smaller. On underflow it returns null and
         * marks the header as failed.
         */
        private int[] readColorTable(int entries)
        {
            int[] table = null;
            byte[] bytes = new byte[entries * 3];
            try
            {
                buffer.get(bytes);
                table = new int[256];
                int index = 0;
                for(int entry = 0; entry < entries; entry++)
                {
                    int red = bytes[index] & 0xff;
                    int green = bytes[index + 1] & 0xff;
                    int blue = bytes[index + 2] & 0xff;
                    table[entry] = red << 16 | 0xff000000 | green << 8 | blue;
                    index += 3;
                }
            }
            catch(BufferUnderflowException bufferUnderflowException)
            {
                if(Log.isLoggable("GifHeaderParser", 3))
                    Log.d("GifHeaderParser", "Format Error Reading Color Table", bufferUnderflowException);
                header.status = 1;
            }
            return table;
        }

        /**
         * Skips a chain of sub-blocks up to and including the zero-length terminator. Each jump is
         * clamped to the buffer limit. Once the data runs out, readByte returns 0 and ends the
         * loop.
         */
        private void skipBlock()
        {
            int size;
            do
            {
                size = readByte();
                buffer.position(Math.min(buffer.position() + size, buffer.limit()));
            } while(size > 0);
        }

        /**
         * Walks the logical screen descriptor and then every block up to the trailer, recording
         * frame metadata and skipping image data. If a previous call already failed, the header is
         * returned unchanged.
         */
        public final GifHeaderData parseHeader()
        {
            if(buffer == null)
                throw new IllegalStateException("You must call setData() before parseHeader()");
            if(header.status != 0)
                return header;
            // Only the first three characters are checked, so any version string after "GIF" is
            // accepted.
            StringBuilder signature = new StringBuilder();
            for(int i = 0; i < 6; i++)
                signature.append((char)readByte());

            if(!signature.toString().startsWith("GIF"))
            {
                header.status = 1;
            } else
            {
                // getShort uses the buffer's byte order; GIF stores these fields little-endian, so
                // the buffer must use that order for correct sizes.
                header.width = buffer.getShort();
                header.height = buffer.getShort();
                int packed = readByte();
                // Bit 7 flags a global colour table, and the low three bits n give its size as
                // 2^(n+1); for example, packed 0xF7 gives a table of 2^(7+1) = 256 entries.
                header.hasGlobalColorTable = (packed & 0x80) != 0;
                header.colorTableSize = (int)Math.pow(2D, (packed & 7) + 1);
                header.bgColorIndex = readByte();
                header.pixelAspectRatio = readByte();
                if(header.hasGlobalColorTable && header.status == 0)
                {
                    header.globalColorTable = readColorTable(header.colorTableSize);
                    if(header.globalColorTable != null)
                        header.backgroundColor = header.globalColorTable[header.bgColorIndex];
                }
            }
            if(header.status == 0)
            {
                boolean done = false;
                while(!done && header.status == 0 && header.frameCount <= Integer.MAX_VALUE)
                {
                    // 33 (0x21) introduces an extension, 44 (0x2C) an image descriptor and 59
                    // (0x3B) the trailer; any other byte, including the 0 that readByte returns on
                    // failure, ends parsing with status 1.
                    int code = readByte();
                    if(code != 33)
                    {
                        if(code != 44)
                        {
                            // 59 is the trailer; anything else is malformed
                            if(code != 59)
                                header.status = 1;
                            else
                                done = true;
                            continue;
                        }
                        // Image descriptor
                        if(header.currentFrame == null)
                            header.currentFrame = new GifFrames.Frame();
                        header.currentFrame.x = buffer.getShort();
                        header.currentFrame.y = buffer.getShort();
                        header.currentFrame.width = buffer.getShort();
                        header.currentFrame.height = buffer.getShort();
                        int packed = readByte();
                        boolean hasLocalColorTable = (packed & 0x80) != 0;
                        int localColorTableSize = (int)Math.pow(2D, (packed & 7) + 1);
                        GifFrames.Frame frame = header.currentFrame;
                        // Bit 6 flags interlaced rows; bit 7 and the low three bits follow the
                        // same local colour table rule as the global one.
                        frame.interlaced = (packed & 0x40) != 0;
                        if(hasLocalColorTable)
                            frame.localColorTable = readColorTable(localColorTableSize);
                        else
                            frame.localColorTable = null;
                        // Records the offset of the LZW minimum code size byte, so the decoder can
                        // later find this frame's data without parsing again. That byte is then
                        // consumed, and the image sub-blocks are skipped.
                        header.currentFrame.dataStart = buffer.position();
                        readByte();
                        skipBlock();
                        // A frame whose data ran out is not counted, and the loop then stops on
                        // the failed status.
                        if(header.status == 0)
                        {
                            header.frameCount++;
                            header.frames.add(header.currentFrame);
                        }
                        continue;
                    }
                    // Extension labels: 1 is plain text, 249 (0xF9) is graphic control, 254 (0xFE)
                    // is a comment and 255 (0xFF) is an application extension; labels 1, 254 and
                    // any unknown label are skipped.
                    int label = readByte();
                    if(label != 1)
                    {
                        if(label != 249)
                        {
                            if(label != 254)
                            {
                                if(label != 255)
                                {
                                    skipBlock();
                                    continue;
                                }
                                // Application extension
                                readBlock();
                                StringBuilder appId = new StringBuilder();
                                for(int i = 0; i < 11; i++)
                                    appId.append((char)block[i]);

                                if(appId.toString().equals("NETSCAPE2.0"))
                                {
                                    // Netscape sub-blocks carry the loop count
                                    do
                                    {
                                        readBlock();
                                        if(block[0] == 1)
                                            header.loopCount = (block[2] & 0xff) << 8 | block[1] & 0xff;
                                    } while(blockSize > 0 && header.status == 0);
                                } else
                                {
                                    skipBlock();
                                }
                            } else
                            {
                                skipBlock();
                            }
                            continue;
                        }
                        // Graphic control extension
                        header.currentFrame = new GifFrames.Frame();
                        // Skips the fixed block size byte.
                        readByte();
                        int packed = readByte();
                        GifFrames.Frame frame = header.currentFrame;
                        // Bits 2 to 4 hold the disposal method; an unspecified method (0) is
                        // stored as 1.
                        frame.disposalMethod = (packed & 0x1c) >> 2;
                        if(frame.disposalMethod == 0)
                            frame.disposalMethod = 1;
                        frame.hasTransparency = (packed & 1) != 0;
                        short delay = buffer.getShort();
                        // The delay is in hundredths of a second. Values below 2 become 10, and
                        // multiplying by 10 gives milliseconds, so a stored 0 or 1 becomes 100 ms
                        // and 5 becomes 50 ms.
                        if(delay < 2)
                            delay = 10;
                        GifFrames.Frame timedFrame = header.currentFrame;
                        timedFrame.delay = delay * 10;
                        timedFrame.transparentIndex = readByte();
                        // Skips the block terminator that ends the graphic control extension.
                        readByte();
                        continue;
                    }
                    skipBlock();
                }
                // frameCount can only be negative if the increment has wrapped past
                // Integer.MAX_VALUE.
                if(header.frameCount < 0)
                    header.status = 1;
            }
            return header;
        }

    }


    public int backgroundColor;
    /**
     * Frame under construction, shared between the graphic control extension and the image
     * descriptor that follows it.
     */
    GifFrames.Frame currentFrame;
    public int frameCount;
    public final List<GifFrames.Frame> frames;
    public int width;
    public int height;
    /**
     * 0 means no error so far; the parser sets 1 on any format or read failure and never resets
     * it.
     */
    public int status;
    public int[] globalColorTable = null;
    public int loopCount;
    int pixelAspectRatio;
    public int bgColorIndex;
    boolean hasGlobalColorTable;
    int colorTableSize;

    public GifHeaderData()
    {
        status = 0;
        frameCount = 0;
        frames = new ArrayList<>();
        // -1 until a NETSCAPE2.0 application block supplies a loop count.
        loopCount = -1;
    }
}
