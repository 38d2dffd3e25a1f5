package unnamed;

import java.util.ArrayList;

public final class ValueFactory implements sp0 {
   public final Object source;
   public final int kind;

   public ValueFactory(final int kind, final Object source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object a() {
      // Kind 0 builds a PackedColor from the style, and every other kind groups the entries of an EntryGroup.
      switch (this.kind) {
         case 0:
            TwoColorStyle style = (TwoColorStyle)this.source;
            return new PackedColor(ColorHelpers.f0(style.j.a, style.j.b, Easing.c.c(0.0F)));
         default:
            EntryGroup group = (EntryGroup)this.source;
            ArrayList entries = group.a;
            OpenAddressMap map = new OpenAddressMap(entries.size());
            int count = entries.size();

            for(int position = 0; position < count; ++position) {
               KeyedEntry entry = (KeyedEntry)entries.get(position);
               Object extra = entry.b;
               Object key;
               // An entry with a non-null b is keyed by the pair (a, b), so it never shares a key
               // with an entry that has a alone.
               if (extra != null) {
                  key = new TwoPartKey(entry.a, entry.b);
               } else {
                  key = entry.a;
               }

               // A negative slot means the key is absent, and ~slot is where it goes. For example,
               // -5 inserts at 4.
               int slot = map.f(key);
               boolean absent;
               if (slot < 0) {
                  absent = true;
               } else {
                  absent = false;
               }

               Object existing;
               if (absent) {
                  existing = null;
               } else {
                  existing = map.c[slot];
               }

               // Entries sharing a key are collected into one list value
               Object value;
               // The first entry for a key is stored bare. A second one turns it into a GrowingArrayList of
               // capacity 2, and later ones are appended in input order.
               if (existing != null) {
                  if (existing instanceof GrowingArrayList) {
                     GrowingArrayList list = (GrowingArrayList)existing;
                     list.a(entry);
                     value = list;
                  } else {
                     GrowingArrayList list = new GrowingArrayList(2);
                     list.a(existing);
                     list.a(entry);
                     value = list;
                  }
               } else {
                  value = entry;
               }

               if (absent) {
                  int insertAt = ~slot;
                  map.b[insertAt] = key;
                  map.c[insertAt] = value;
               } else {
                  map.c[slot] = value;
               }
            }

            return new GroupedValues(map);
      }
   }
}
