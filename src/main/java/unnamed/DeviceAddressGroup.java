/*
 * Holds one to three device addresses together with an unbind stage, with value equality on both
 * fields. validateAddresses checks the count, uniqueness and format of the addresses. toString
 * prints the group as ProductLegacyUnbind.
 */
package unnamed;

import java.util.ArrayList;

public final class DeviceAddressGroup
{
    public final ArrayList addresses;
    public final UnbindStage stage;
    /**
     * Matches six two-digit uppercase hex groups joined by colons. "AA:BB:CC:DD:EE:0F" passes,
     * while lowercase letters or dashes fail.
     */
    public static final RegexWrapper MAC_PATTERN = new RegexWrapper("(?:[0-9A-F]{2}:){5}[0-9A-F]{2}");

    public DeviceAddressGroup (ArrayList addresses, UnbindStage stage)
    {
        this.addresses = addresses;
        this.stage = stage;
    }

    /** Requires one to three distinct addresses, each a MAC address. */
    public final void validateAddresses ()
    {
        ArrayList addresses = this.addresses;
        int size = addresses.size();
        // Duplicates are found by comparing the list's size with the size of its set. For example,
        // two equal addresses give a set of 1 against a list of 2 and fail.
        Checks.require(1 <= size && size < 4 && CollectionUtils.toSet(addresses).size() == addresses.size());
        boolean allMatch = true;
        for (int i = 0; i < size; i++)
        {
            String address = (String)addresses.get(i);
            // Stops at the first address that does not match, so a single bad entry fails the
            // check.
            if (!MAC_PATTERN.pattern.matcher(address).matches())
            {
                allMatch = false;
                break;
            }
        }
        Checks.require(allMatch);
    }

    @Override
    public final boolean equals (Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (other instanceof DeviceAddressGroup)
        {
            DeviceAddressGroup tb = (DeviceAddressGroup)other;
            if (addresses.equals(tb.addresses) && stage == tb.stage)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Combines the two fields the same way equals compares them, so equal groups hash alike.
        return stage.hashCode() + addresses.hashCode() * 31;
    }

    @Override
    public final String toString()
    {
        return "ProductLegacyUnbind(addresses=" + addresses + ", stage=" + stage + ")";
    }

    public final ArrayList getAddresses() {
        return addresses;
    }

    public final UnbindStage getStage() {
        return stage;
    }
}
