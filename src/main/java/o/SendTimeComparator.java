/*
 * Orders FileInfo objects by their send time strings, latest string first, by plain string
 * comparison; any failure, such as a null time, counts as equal.
 */
package o;

import com.soldeno.lysn.file.FileInfo;

import java.util.Comparator;

final class SendTimeComparator implements Comparator
{
private FileBoxListFragment.FilterTask task;

private static int compareSendTime(FileInfo i1, FileInfo i2)
{
try
{
String st1 = i1.getSendTime();
String st2 = i2.getSendTime();
return st2.compareTo(st1);
}
catch (Exception e)
{
return 0;
}
}

SendTimeComparator(FileBoxListFragment.FilterTask task) {
this.task = task;
}

@Override
public final int compare(Object lhs, Object rhs)
{
return compareSendTime((FileInfo) lhs, (FileInfo) rhs);
}
}
