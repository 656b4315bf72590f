/*
 * Builds the open helper for a database that holds one RandomUser table. e wraps an anonymous
 * callback, built with the argument 1, and two hash strings into an s_2, then hands config.c a
 * configuration made of the context, config.b and that callback to get the helper. The callback
 * creates the tables and records the identity hash, drops the table, runs the registered callbacks
 * on open and checks the stored RandomUser columns against the 21 expected ones. i maps
 * RandomUserDao to an empty list, d names RandomUser as the only tracked table, and f and h return
 * empty collections.
 */
package com.dalratra.darkmode.model.data.local.database;

import android.content.Context;

import com.google.android.gms.internal.ads.ss0;

import dao.RandomUserDao;

import ea.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ma.b0_2;

import r1.h_2;
import r1.s_2;

public final class Database_Impl extends Database {
    @Override
    public final v1.c_2 e(r1.b_2 config) {
        // The first hash string is the same literal that a writes into room_master_table, so both
        // must change together when the schema does.
        final s_2 _openCallback = new s_2(config, new s_2.a_2(1) {
            // Drops all tables.
            @Override
            public final void b(w1.c_2 db) {
                db.h("DROP TABLE IF EXISTS `RandomUser`");
                List callbacks = Database_Impl.this.f;
                // f may be null; the check skips the loop instead of throwing.
                if(callbacks != null) {
                    int i = 0;

                    for(int size = callbacks.size(); i < size; ++i) {
                        Database_Impl.this.f.get(i);
                    }
                }

            }

            // Called after the database has been created.
            @Override
            public final void c(w1.c_2 db) {
                List callbacks = Database_Impl.this.f;
                if(callbacks != null) {
                    int i = 0;

                    for(int size = callbacks.size(); i < size; ++i) {
                        Database_Impl.this.f.get(i);
                    }
                }

            }

            // Called when the database is opened; notifies the registered callbacks.
            @Override
            public final void d(w1.c_2 db) {
                // Order matters here: the handle is stored in a first, then k(db) runs, then each
                // callback in f gets a(db) in list order.
                Database_Impl.this.a = db;
                Database_Impl.this.k(db);
                List callbacks = Database_Impl.this.f;
                if(callbacks != null) {
                    int i = 0;

                    for(int size = callbacks.size(); i < size; ++i) {
                        Database_Impl.this.f.get(i).a(db);
                    }
                }

            }

            // Creates all tables.
            @Override
            public final void a(w1.c_2 db) {
                // id autoincrements; every other column is nullable, matching the false flags
                // given for each column in g.
                db.h("CREATE TABLE IF NOT EXISTS `RandomUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gender` TEXT, `email` TEXT, `phone` TEXT, `cell` TEXT, `title` TEXT, `first` TEXT, `last` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `postcode` TEXT, `number` INTEGER, `name` TEXT, `latitude` TEXT, `longitude` TEXT, `date` TEXT, `age` INTEGER, `large` TEXT, `medium` TEXT, `thumbnail` TEXT)");
                db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // id is the PRIMARY KEY and the value is fixed at 42, so INSERT OR REPLACE keeps
                // exactly one row however often this runs.
                db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e98834aab5f2495a8d27b9d87a428f51')");
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(w1.c_2 db) {
                ss0.f(db);
            }

            // Validates the stored schema against the expected one.
            @Override
            public final s_2.b_2 g(w1.c_2 db) {
                // The capacity of 21 matches the 21 columns put below; only id has 1 as its first
                // argument, in step with it being the one PRIMARY KEY column in the CREATE
                // statement in a.
                HashMap columns = new HashMap(21);
                columns.put("id", new t1.a_2.a_3(1, 1, "id", "INTEGER", (String)null, false));
                columns.put("gender", new t1.a_2.a_3(0, 1, "gender", "TEXT", (String)null, false));
                columns.put("email", new t1.a_2.a_3(0, 1, "email", "TEXT", (String)null, false));
                columns.put("phone", new t1.a_2.a_3(0, 1, "phone", "TEXT", (String)null, false));
                columns.put("cell", new t1.a_2.a_3(0, 1, "cell", "TEXT", (String)null, false));
                columns.put("title", new t1.a_2.a_3(0, 1, "title", "TEXT", (String)null, false));
                columns.put("first", new t1.a_2.a_3(0, 1, "first", "TEXT", (String)null, false));
                columns.put("last", new t1.a_2.a_3(0, 1, "last", "TEXT", (String)null, false));
                columns.put("city", new t1.a_2.a_3(0, 1, "city", "TEXT", (String)null, false));
                columns.put("state", new t1.a_2.a_3(0, 1, "state", "TEXT", (String)null, false));
                columns.put("country", new t1.a_2.a_3(0, 1, "country", "TEXT", (String)null, false));
                columns.put("postcode", new t1.a_2.a_3(0, 1, "postcode", "TEXT", (String)null, false));
                columns.put("number", new t1.a_2.a_3(0, 1, "number", "INTEGER", (String)null, false));
                columns.put("name", new t1.a_2.a_3(0, 1, "name", "TEXT", (String)null, false));
                columns.put("latitude", new t1.a_2.a_3(0, 1, "latitude", "TEXT", (String)null, false));
                columns.put("longitude", new t1.a_2.a_3(0, 1, "longitude", "TEXT", (String)null, false));
                columns.put("date", new t1.a_2.a_3(0, 1, "date", "TEXT", (String)null, false));
                columns.put("age", new t1.a_2.a_3(0, 1, "age", "INTEGER", (String)null, false));
                columns.put("large", new t1.a_2.a_3(0, 1, "large", "TEXT", (String)null, false));
                columns.put("medium", new t1.a_2.a_3(0, 1, "medium", "TEXT", (String)null, false));
                columns.put("thumbnail", new t1.a_2.a_3(0, 1, "thumbnail", "TEXT", (String)null, false));
                // The expected table has no foreign keys or indices, so the stored table must have
                // none either to match.
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                t1.a_2 _infoRandomUser = new t1.a_2("RandomUser", columns, foreignKeys, indices);
                // existing is read from db by table name and compared with g_2.a; a mismatch
                // yields false with a message listing the expected and found layouts, while a
                // match yields a null message and true.
                t1.a_2 existing = t1.a_2.a(db, "RandomUser");
                return !g_2.a(_infoRandomUser, existing)?new s_2.b_2("RandomUser(com.dalratra.darkmode.model.data.local.database.entities.RandomUser).\n Expected:\n" + _infoRandomUser + "\n" + " Found:\n" + existing, false):new s_2.b_2((String)null, true);
            }
        }, "e98834aab5f2495a8d27b9d87a428f51", "7d316e5e27acefe948369b88df79d548");
        Context context = config.a;
        g_2.f(context, "context");
        // The helper comes from config.c, so the callback above only runs when that helper opens
        // the database.
        v1.c_2.b_2 configuration = new v1.c_2.b_2(context, config.b, _openCallback, false, false);
        return config.c.b(configuration);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap map = new HashMap();
        // RandomUserDao is the only DAO listed, with no types it depends on.
        map.put(RandomUserDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final h_2 d() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // RandomUser is the only table name given, with no shadow or view tables.
        return new h_2(this, shadowTables, viewTables, new String[]{"RandomUser"});
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // autoMigrationSpecs is not read; an empty list means no automatic migrations are
        // supplied.
        return Arrays.asList(new s1.a_2[0]);
    }

    @Override
    public final Set<Class<? extends b0_2>> h() {
        // A fresh empty set is returned on each call.
        return new HashSet<>();
    }
}
