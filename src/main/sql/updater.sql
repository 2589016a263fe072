-- The update check reads the newest plug-in version from the first row.
CREATE TABLE IF NOT EXISTS updater (
	versionID VARCHAR(32) NOT NULL
);
