/*
 * Serves as the abstract database type that Database_Impl fills in with the RandomUser table
 * setup.
 */
package com.dalratra.darkmode.model.data.local.database;

import r1.r_2;

public abstract class Database extends r_2 {
}
